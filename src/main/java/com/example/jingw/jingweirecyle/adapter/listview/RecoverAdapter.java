/*
 * Fills a ListView with the residents returned by a search. Rows are recycled through a ViewHolder
 * kept in each row's tag, and refresh swaps in a new result list and redraws.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;

import java.util.List;

/**
 * Shows the residents found by a search: name, phone, card, house and points.
 */
public class RecoverAdapter extends BaseAdapter {

    private List<SearchRecoverListBean.ContentBean> mList;
    private Context mContext;

    /**
     * The list can be null; the adapter then shows no rows until refresh gives it one.
     */
    public RecoverAdapter(Context mContext, List<SearchRecoverListBean.ContentBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * The adapter keeps the given list itself, so later changes to that list appear on the next
     * redraw.
     */
    public void refresh(List<SearchRecoverListBean.ContentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled row is offered, and its TextViews are looked
        // up once and kept in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated against parent without attaching it, so the layout params from
            // recover_item apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recover_item, parent, false);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.recover_name_tv);
            viewHolder.phoneTv = (TextView) convertView.findViewById(R.id.recover_phone_tv);
            viewHolder.cardTv = (TextView) convertView.findViewById(R.id.recover_card_tv);
            viewHolder.houseTv = (TextView) convertView.findViewById(R.id.recover_house_tv);
            viewHolder.pointTv = (TextView) convertView.findViewById(R.id.recover_point_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SearchRecoverListBean.ContentBean bean = mList.get(position);
        viewHolder.nameTv.setText(bean.getName());
        viewHolder.phoneTv.setText(bean.getPhone());
        // "卡号：" is the card label, followed by the card's entity number.
        viewHolder.cardTv.setText("卡号：" + bean.getEntityNo());
        // The house name and its address are joined by a single space.
        viewHolder.houseTv.setText(bean.getHouseName() + " " + bean.getHouseAddress());
        // "积分：" is the points label.
        viewHolder.pointTv.setText("积分：" + bean.getPoints());
        return convertView;
    }

    class ViewHolder {

        TextView nameTv;
        TextView phoneTv;
        TextView cardTv;
        TextView houseTv;
        TextView pointTv;
    }
}
