/*
 * Connects a GoodListViewHolder to its row. The constructor finds four display views and three
 * buttons by id and assigns them to the holder's fields. It then gives each button a click
 * listener that forwards to the holder's single OnClick, which tells the buttons apart by view id.
 * Each button view is also kept here so that unbind can detach its listener. After unbind has
 * cleared the holder's fields and the listeners, the binding cannot be used again.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class GoodListViewHolder_ViewBinding<T extends GoodListViewHolder> implements Unbinder {
  protected T target;

  /**
   * The three view fields below hold the buttons only so that unbind can detach their listeners.
   * The holder has its own typed fields for them.
   */
  private View decreaseGoodsView;

  private View increaseGoodsView;

  private View addInCartBtnView;

  @UiThread
  public GoodListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shopGoodsIv = Utils.findRequiredViewAsType(source, R.id.shop_goods_iv, "field 'shopGoodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsPointTv = Utils.findRequiredViewAsType(source, R.id.goods_point_tv, "field 'goodsPointTv'", TextView.class);
    // The view is looked up once and then used twice: castView checks that it is a Button for the
    // holder field, and the same view receives the listener. The lookup throws if the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.decrease_goods_tv, "field 'decreaseGoodsTv' and method 'OnClick'");
    target.decreaseGoodsTv = Utils.castView(view, R.id.decrease_goods_tv, "field 'decreaseGoodsTv'", Button.class);
    decreaseGoodsView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so a quick double tap on plus
    // counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.increase_goods_tv, "field 'increaseGoodsTv' and method 'OnClick'");
    target.increaseGoodsTv = Utils.castView(view, R.id.increase_goods_tv, "field 'increaseGoodsTv'", Button.class);
    increaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The add button gets the same shared OnClick. Its setClickable(false) in the holder is what
    // stops further clicks after an add.
    view = Utils.findRequiredView(source, R.id.add_in_cart_btn, "field 'addInCartBtn' and method 'OnClick'");
    target.addInCartBtn = Utils.castView(view, R.id.add_in_cart_btn, "field 'addInCartBtn'", Button.class);
    addInCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopGoodsIv = null;
    target.goodsNameTv = null;
    target.goodsPointTv = null;
    target.decreaseGoodsTv = null;
    target.goodsNumTv = null;
    target.increaseGoodsTv = null;
    target.addInCartBtn = null;

    // Each listener is detached before its reference is dropped. This way the row view no longer
    // calls OnClick on a holder whose fields are null.
    decreaseGoodsView.setOnClickListener(null);
    decreaseGoodsView = null;
    increaseGoodsView.setOnClickListener(null);
    increaseGoodsView = null;
    addInCartBtnView.setOnClickListener(null);
    addInCartBtnView = null;

    this.target = null;
  }
}
