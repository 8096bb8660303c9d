/*
 * Shows one shop item as a row with its name, points and first image, and lets the user pick a
 * quantity and add the item to the exchange cart. setItem fills the row. OnClick, wired by the
 * binding, changes the quantity and posts cart events through EventBusUtil. The quantity is stored
 * only as the text of goodsNumTv and is parsed again on every click. isAdd records whether this
 * row's item is in the cart, and it decides whether a change in quantity is posted as an event.
 * Since rows are reused, this state is reset only when a different bean is bound.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GoodListViewHolder extends BaseViewHolder{



    @BindView(R.id.increase_goods_tv)
    Button increaseGoodsTv;

    @BindView(R.id.decrease_goods_tv)
    Button decreaseGoodsTv;

    @BindView(R.id.add_in_cart_btn)
    Button addInCartBtn;

    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;

    @BindView(R.id.goods_point_tv)
    TextView goodsPointTv;

    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;

    @BindView(R.id.shop_goods_iv)
    ImageView shopGoodsIv;


    private GoodBean.ContentBean mItemBean;
    private int mPosition;


    public GoodListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The check compares bean references, not values. If the same bean is bound again, for example
     * on a refresh of the same position, the count and the "已加入" button state are kept.
     */
    public void setItem(GoodBean.ContentBean itemBean, int position) {
        // A row that is bound to another item starts again as a new row: count 0, not added.
        if (itemBean != mItemBean) {
            isAdd = false;
            goodsNumTv.setText(String.valueOf(0));
            addInCartBtn.setClickable(true);
            addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.search_btn_color));
            addInCartBtn.setText("加入兑换车");
        }
        mItemBean = itemBean;
        mPosition = position;
        goodsNameTv.setText(mItemBean.getName());
        // Shows the points with the "积分" unit suffix, for example 50 becomes "50积分".
        goodsPointTv.setText(mItemBean.getPoint()+"积分");
        // No image is loaded when the item has no resources. A reused row then keeps whatever
        // shopGoodsIv showed before.
        if(!ListUtil.isEmpty(mItemBean.getResources()))
            ImageUtils.loadImage(mItemBean.getResources().get(0).getResourceUrl(),shopGoodsIv);

    }

    /**
     * Set to true by the add button. Set to false when the count drops to 0 or a new bean is
     * bound. While it is false, plus and minus clicks change only the text and post no event.
     */
    private boolean isAdd;

    public static GoodListViewHolder newInstance(@NonNull ViewGroup parent) {
        return new GoodListViewHolder(UIUtil.inflate(R.layout.shop_info_item, parent));
    }


    @OnClick({R.id.increase_goods_tv, R.id.decrease_goods_tv, R.id.add_in_cart_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.increase_goods_tv:
                // Before the item is added, pressing plus twice only moves the text from 0 to 2.
                // Pressing add then posts a count of 2.
                int count = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                count += 1;
                goodsNumTv.setText(String.valueOf(count));
                if (isAdd) {
                    //购物车列表已经有了这个商品，发送事件
                    EventBusUtil.postGoodPlusInfo(mItemBean.getId(), count, mItemBean.getPoint(), mItemBean.getName());
                }
                break;
            case R.id.decrease_goods_tv:
                count = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                count -= 1;
                // A count below zero means the text was already 0, for example 0 - 1 = -1. The
                // text is reset to 0 and a toast is shown, and no event is posted.
                if (count < 0) {
                    goodsNumTv.setText(String.valueOf(0));
                    ToastUtil.showShortToast("商品数量不能小于0！");
                } else {
                    // isAdd is cleared before the check at 164, so reaching 0 posts only the zero
                    // event and not a minus event as well.
                    if (count == 0) {
                        isAdd = false;
                        //恢复加入兑换车按钮，发送事件
                        EventBusUtil.postGoodZero(mItemBean.getId(), count,mItemBean.getPoint());
                        addInCartBtn.setClickable(true);
                        addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.search_btn_color));
                        addInCartBtn.setText("加入兑换车");
                    }

                    goodsNumTv.setText(String.valueOf(count));
                    if (isAdd) {
                        //减少商品数量，发送事件
                        EventBusUtil.postGoodMinusInfo(mItemBean.getId(), count, mItemBean.getPoint());
                    }
                }
                break;
            case R.id.add_in_cart_btn:
                // The count sent is whatever the counter shows. It is parsed from goodsNumTv at
                // the moment of the click.
                isAdd = true;
                // An empty string is sent as the image when the item has no resources.
                String goodImage = "";
                if (!ListUtil.isEmpty(mItemBean.getResources())) {
                     goodImage = mItemBean.getResources().get(0).getResourceUrl();
                }
                EventBusUtil.postGoodCartInfo(mItemBean.getId(),IntegerUtil.parseInt(goodsNumTv.getText().toString()), mItemBean.getPoint(), mItemBean.getName(), goodImage);
                addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.background_color));
                addInCartBtn.setText("已加入");
                // The button stops taking clicks after the add, so the cart event cannot be posted
                // twice. It becomes clickable again when the count reaches 0 or a new bean is
                // bound.
                addInCartBtn.setClickable(false);
                break;
            default:
                break;
        }
    }
}
