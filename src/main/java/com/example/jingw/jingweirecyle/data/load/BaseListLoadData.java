package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list into mItems and reports each outcome to the screen's Handler as a message that its
 * handleMessage passes on to BaseLoadingLayout.setLoadStatus.
 */
public abstract class BaseListLoadData<T> implements LifecycleManager {

    /** The list is loading (the loading layout's first state; no load sends it). */
    public static final int MSG_LOADING = 2593;
    /** Nothing to show. */
    public static final int MSG_EMPTY = 2594;
    /** A first page (refresh) failed. */
    public static final int MSG_ERROR_REFRESH = 2595;
    /** A further page arrived and more may follow; also the loading layout's content state. */
    public static final int MSG_SUCCESS_LOAD_MORE = 2596;
    /** A first page (refresh) arrived and more may follow. */
    public static final int MSG_SUCCESS_REFRESH = 2597;
    /** The last page arrived. */
    public static final int MSG_LOAD_ALL = 2598;
    /** A further page failed. */
    public static final int MSG_ERROR_LOAD_MORE = 2599;

    protected static final int FIRST_PAGE = 1;

    protected List<T> mItems = new ArrayList<>();
    protected int mPage = FIRST_PAGE;
    protected NetWork mNetwork = NetWork.newInstance();
    private Handler mHandler;

    public BaseListLoadData(Handler handler) {
        mHandler = handler;
    }

    /**
     * The list the adapter shows. It is the same object for the life of this instance.
     */
    public List<T> getData() {
        return mItems;
    }

    /**
     * Asks for page mPage; isRefresh says whether it replaces the items (first page).
     */
    public abstract void load(boolean isRefresh);

    /**
     * Asks for the first page again. The items are replaced when it arrives.
     */
    public void reLoad() {
        mPage = FIRST_PAGE;
        load(true);
    }

    @Override
    public void onHostDestroy() {
        mNetwork.onHostDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Takes one page's answer. The items (null when the answer was refused) are added, replacing
     * the old ones on a refresh, and mPage moves on; a page shorter than limit is the last. A
     * refused token sends the user back to login. An empty or otherwise refused page shows empty
     * on a first page and "all loaded" after the list has items.
     */
    protected void onPage(boolean isRefresh, int limit, List<T> items, String code) {
        if (!ListUtil.isEmpty(items)) {
            if (isRefresh) {
                mItems.clear();
            }
            mItems.addAll(items);
            mPage++;
            if (items.size() < limit) {
                sendLoadAllMessage();
            } else {
                sendSuccessDifferentMessage(isRefresh);
            }
            return;
        }
        switch (code != null ? code : "") {
            case "20001":
                EventBusUtil.postReLogin();
                ToastUtil.showShortToast("未登录");
                break;
            case "20002":
            case "20003":
                ToastUtil.showShortToast("请重新登陆");
                EventBusUtil.postReLogin();
                break;
            default:
                if (isRefresh || mItems.isEmpty()) {
                    sendEmptyMessage();
                } else {
                    sendLoadAllMessage();
                }
        }
    }

    protected void sendEmptyMessage() {
        mHandler.sendEmptyMessage(MSG_EMPTY);
    }

    protected void sendLoadAllMessage() {
        mHandler.sendEmptyMessage(MSG_LOAD_ALL);
    }

    protected void sendSuccessDifferentMessage(boolean isRefresh) {
        mHandler.sendEmptyMessage(isRefresh ? MSG_SUCCESS_REFRESH : MSG_SUCCESS_LOAD_MORE);
    }

    protected void sendErrorDifferentMessage(boolean isRefresh) {
        mHandler.sendEmptyMessage(isRefresh ? MSG_ERROR_REFRESH : MSG_ERROR_LOAD_MORE);
    }
}
