/*
 * Abstract fragment that shows a paged list inside a pull-to-refresh frame, with a load-more
 * recycler view inside it, all placed in a loading layout. Subclasses supply the data object, the
 * adapter and the divider choice. The data object reports progress as message codes to mHandler,
 * whose callback is this fragment. handleMessage turns each code into a loading-layout status and
 * an adapter notification, then ends any running load-more or pull animation. A reload from the
 * loading layout, a pull-down and a scroll to the end of the list all lead to reLoad or
 * load(false) on mData.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BaseFragmentWithPtr extends BaseFragment implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, PtrHandler
{

    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected PtrFrameLayout mRefreshLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    protected BaseListLoadData mData;
    protected BaseLoadingLayout mLoadingLayout;
    protected Handler mHandler;
    /**
     * Copied from getNeedRefresh during view setup. It enables or disables the loading layout and
     * decides whether onReload starts the header animation.
     */
    private boolean isNeedRefresh;
    /**
     * Set by onReload and cleared by every handled message. onRefreshBegin checks it so that the
     * pull triggered by onReload's autoRefresh does not call reLoad a second time.
     */
    private boolean mLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the handler already exists while the base class's
        // onCreate runs.
        mHandler = new Handler(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout from getContentLayout must contain a view with id base_loading_layout,
        // because onViewCreated casts and uses it without a null check.
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs for each new view, e.g. when a pager attaches the page again: the new view's
        // loading layout gets a list of its own, which asks for its first page.
        if (mLoadingLayout != view.findViewById(R.id.base_loading_layout)) {
            mLoadingLayout = ((BaseLoadingLayout) view.findViewById(R.id.base_loading_layout));
            // The refresh frame is inflated on its own and then handed to the loading layout
            // through setContentView below.
            mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, mActivity);
            mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
            mRefreshLayout.setPtrHandler(this);
            PtrRecoverHeader header = new PtrRecoverHeader(view.getContext());
            mRefreshLayout.setHeaderView(header);
            // The header is added both as the header view and as a UI handler, so it receives the
            // pull-progress callbacks.
            mRefreshLayout.addPtrUIHandler(header);
            mLoadingLayout.setContentView(mRefreshLayout);
            mLoadingLayout.setOnReloadListener(this);
            isNeedRefresh = getNeedRefresh();
            mLoadingLayout.setEnabled(isNeedRefresh);
            mLoadingLayout.setGravity(getGravity());
            // mData is assigned before onBindAdapter runs, so a subclass can build its adapter
            // from the data object.
            mData = onBindData();
            mBaseLoadMoreAdapter = onBindAdapter();
            mLayoutManager = new LinearLayoutManager(mActivity);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
            mRecyclerView.setOnLoadMoreListener(this);
            mRecyclerView.setHaveDivider(hasDivider());
        }
    }

    /**
     * Valid only after onViewCreated has set mRefreshLayout; an earlier call dereferences null.
     */
    public void setRefreshEnabled(boolean isEnable) {
        mRefreshLayout.setEnabled(isEnable);
    }

    @Override
    public void onReload() {
        mLoading = true;
        if (isNeedRefresh) {
            mRefreshLayout.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
    }

    @Override
    public void onLoadMore() {
        mData.load(false);
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Any message ends the loading state, so a later pull-down will call reLoad again.
        mLoading = false;
        switch (msg.what) {
            case BaseListLoadData.MSG_LOADING:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_LOADING);
                break;
            case BaseListLoadData.MSG_EMPTY:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_EMPTY);
                break;
            case BaseListLoadData.MSG_ERROR_REFRESH:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
            case BaseListLoadData.MSG_SUCCESS_LOAD_MORE:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                // Reports an insertion at the last index. For example, with 11 items, position 10
                // is reported.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_SUCCESS_REFRESH:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                // Marks the list as having no further pages before redrawing all rows.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_ERROR_LOAD_MORE:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
        }
        // Runs after every code, including MSG_LOADING, and finishes both the load-more indicator
        // and the pull header.
        mRecyclerView.setLoadComplete();
        mRefreshLayout.refreshComplete();
        return true;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the content cannot scroll further up, using the library's
        // default check.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips reLoad when onReload has already started one, but still calls refresh on the list.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before onViewCreated set these fields.
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            mData.onHostDestroy();
        }
        super.onDestroy();
    }

    /**
     * 该fragment是否能刷新
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    protected int getGravity() {
        // Passed to the loading layout's setGravity during view setup.
        return Gravity.CENTER;
    }

    /**
     * Called once per new view. The returned object receives load, reLoad and onHostDestroy from
     * this class.
     */
    public abstract BaseListLoadData onBindData();

    public abstract BaseLoadMoreAdapter onBindAdapter();

    /**
     * The result is passed straight to the recycler view's setHaveDivider.
     */
    public abstract boolean hasDivider();
}
