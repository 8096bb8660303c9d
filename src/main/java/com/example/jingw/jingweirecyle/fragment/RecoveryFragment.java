/*
 * BaseFragment.onCreate calls onGetArguments before create, so type is set from the arguments
 * before the view is inflated from fragment_recovery. onBindData builds the order load data with
 * the fragment's handler, the stored ACCESS_TOKEN and that type. onBindAdapter then builds the
 * adapter over the list that mData returns.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.OrderRecoverAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.OrderRecoveryLoadData;
import com.example.jingw.jingweirecyle.util.SpUtils;

/**
 * Reservation orders of one handle state: "recovery_type" 0 (pending, also when absent) or 1
 * (handled). The list asks for its first page itself; a pull loads it again.
 */
public class RecoveryFragment extends BaseFragmentWithPtr {
    protected int type;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_recovery;
    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onGetArguments(@Nullable Bundle args) {
        // Bundle.getInt gives 0 when "recovery_type" is missing, so both a null bundle and an
        // absent key choose the pending orders.
        type = args == null ? 0 : args.getInt("recovery_type");
    }

    @Override
    public BaseListLoadData onBindData() {
        // SpUtils.getString returns null when no token has been stored, and that null is passed on
        // as it is.
        return new OrderRecoveryLoadData(mHandler, 10, new SpUtils(mActivity).getString("ACCESS_TOKEN"), type);
    }

    @Override
    public BaseLoadMoreAdapter onBindAdapter() {
        return new OrderRecoverAdapter(mData.getData());
    }

    @Override
    public boolean hasDivider() {
        // Tells the base that this list wants no divider lines between its rows.
        return false;
    }
}
