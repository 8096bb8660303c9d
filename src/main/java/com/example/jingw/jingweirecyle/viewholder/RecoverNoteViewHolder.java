/*
 * Fills one manual recovery row. newInstance inflates recover_note_item and wraps it, the
 * generated binding assigns the four TextViews, and setItem writes the record's user, card, item,
 * weight, points, time and staff into them. The row has no click handling.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row holder for one manual recovery record.
 */
public class RecoverNoteViewHolder extends BaseViewHolder {

    @BindView(R.id.recover_note_name_tv)
    TextView recoverNoteNameTv;
    @BindView(R.id.recover_note_thing_tv)
    TextView recoverNoteThingTv;
    @BindView(R.id.recover_note_point_tv)
    TextView recoverNotePointTv;
    @BindView(R.id.recover_note_time_tv)
    TextView recoverNoteTimeTv;

    private int mPosition;
    private RecoverNoteBean.ContentBean mItemBean;

    public RecoverNoteViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(RecoverNoteBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // Example: userName A with cardNo 1 shows as A（卡号：1）. Concatenation turns a null getter
        // result into "null".
        recoverNoteNameTv.setText(mItemBean.getUserName() + "（卡号：" + mItemBean.getCardNo() + "）");
        recoverNoteThingTv.setText("回收物品：" + mItemBean.getItemName() + "  重量：" + mItemBean.getWeight() + "kg");
        // The plus sign is literal text, so 5 points read 积分：+5.
        recoverNotePointTv.setText("积分：+" + mItemBean.getPoints());
        recoverNoteTimeTv.setText("回收时间：" + mItemBean.getTime() + "  回收员：" + mItemBean.getStaffName());
    }

    /**
     * Builds the holder around a freshly inflated recover_note_item layout.
     */
    public static RecoverNoteViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.recover_note_item, parent);
        return new RecoverNoteViewHolder(inflate);
    }
}
