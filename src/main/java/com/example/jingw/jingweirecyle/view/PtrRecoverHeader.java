/*
 * The library calls this header's PtrUIHandler methods as a pull goes on: reset and prepare show
 * the pull prompt, begin shows refreshing, and complete shows done. onUIPositionChange switches
 * the text back and forth as the pull crosses the refresh line.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: "下拉刷新" while pulled, "释放立即刷新" past the refresh line,
 * "正在刷新…" while refreshing and "刷新完成" when done.
 */
public class PtrRecoverHeader extends TextView implements PtrUIHandler {

    public PtrRecoverHeader(Context context) {
        super(context);
        // 16dp in pixels, truncated; at density 3.0 this is 48px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText("正在刷新…");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The text is only switched in the prepare state while a finger is down, so the release
        // and refresh stages keep the texts set by their own callbacks.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            setText(ptrIndicator.isOverOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
