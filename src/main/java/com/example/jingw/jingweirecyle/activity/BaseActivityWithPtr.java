/*
 * Runs a paged list screen. create() builds the data object and adapter from the subclass. A load
 * starts from a pull on mRefresh, a reload from the loading layout or the search button, or the
 * list asking for more. BaseListLoadData answers each load with a message to mHandler, and
 * handleMessage turns it into the loading layout's status and ends the pull and load-more states.
 * mLoading links onReload to onRefreshBegin, mAppbarOffset decides whether a pull may start, and a
 * ReLoginEventBean drops the stored token and opens login.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Base for list screens laid out as RecoverNotesActivity is: a toolbar, a collapsing app bar and a
 * load-more list inside a pull-to-refresh frame, inside a loading layout. Subclasses supply the
 * data and the adapter as in BaseFragmentWithPtr, set their title before calling super.create,
 * and take the search text where their layout has the search box.
 */
public abstract class BaseActivityWithPtr extends BaseActivity implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener,
        PtrHandler {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Filled once in create from the stored "LOCATION_ADRESS" value.
     */
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    /**
     * Nullable because a layout may lack the search box; it is read only in the search button's
     * branch of OnClick.
     */
    @Nullable
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    /**
     * The frame the user actually pulls, which shows PtrRecoverHeader; mRefreshLayout is a
     * separate inflated frame that only holds the list.
     */
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected PtrFrameLayout mRefreshLayout;
    protected BaseListLoadData mData;
    protected Handler mHandler;
    protected SpUtils spUtils;
    protected String accessToken;

    /**
     * True from onReload until the next message reaches handleMessage.
     */
    private boolean mLoading;
    /**
     * 头部滑动的距离
     */
    private int mAppbarOffset;

    @Override
    protected boolean isNeedEventBus() {
        // Needed so that onEvent receives ReLoginEventBean.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * The order matters: spUtils and accessToken, then mHandler, are set before onBindData builds
     * the data object from them, and the adapter is bound after mData exists because it shows
     * mData's list.
     */
    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        mLoadingLayout.setGravity(Gravity.TOP);
        // The Handler delivers load results to handleMessage on the thread that runs create().
        mHandler = new Handler(this);
        mData = onBindData();
        mBaseLoadMoreAdapter = onBindAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // Disabled so that only mRefresh takes the pull gesture.
        mRefreshLayout.setEnabled(false);

        // The header is both the shown view and a UI handler, so it follows each pull state; this
        // activity is the PtrHandler that gates and starts the refresh.
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    /**
     * The data object, built with mHandler and accessToken; a page size of 10 and an empty search.
     */
    protected abstract BaseListLoadData onBindData();

    /**
     * The adapter over mData's list.
     */
    protected abstract BaseLoadMoreAdapter onBindAdapter();

    /**
     * Puts the search box's text into mData before the list reloads.
     */
    protected abstract void setSearchKey(String key);

    /**
     * Optional lets binding succeed when the layout has no search button.
     */
    @Optional
    @OnClick({R.id.toolbar_back, R.id.recover_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recover_search_btn:
                mRecyclerView.isSearch(true);
                // The key is set before onReload, so the first page that reLoad asks for already
                // uses the new search text.
                setSearchKey(recoverSearchEt.getText().toString());
                onReload();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        mRecyclerView.isHasHeader(true);
        // Asks for mPage, which onPage has already moved past the last page received, so the new
        // items are appended to the list.
        mData.load(false);
    }

    @Override
    public void onReload() {
        // While this is set, onRefreshBegin skips its own reLoad, so the header that autoRefresh
        // opens does not ask for page 1 a second time.
        mLoading = true;
        mRefresh.autoRefresh(true);
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    /**
     * 处理各种数据加载状态
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Every message clears it, errors included, so a later pull can reload.
        mLoading = false;
        switch (msg.what) {
            case BaseListLoadData.MSG_SUCCESS_LOAD_MORE:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_SUCCESS_REFRESH:
                // A refresh cleared and refilled mItems, so the whole list is redrawn.
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                // Sent when a page is shorter than its limit, e.g. 7 items with a limit of 10, or
                // when an empty page comes after the list has items.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_ERROR_LOAD_MORE:
                // A failed further page is shown the same way as a failed first page.
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
            case BaseListLoadData.MSG_LOADING:
            case BaseListLoadData.MSG_EMPTY:
            case BaseListLoadData.MSG_ERROR_REFRESH:
                // These values go straight to setLoadStatus, so they must match the loading
                // layout's own status numbers.
                mLoadingLayout.setLoadStatus(msg.what);
                break;
            default:
                break;
        }
        // Runs for every message, so a spinner stops even on errors and on unknown messages.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            // This removes mHandler's pending messages, so no late result reaches handleMessage.
            // It runs before super.onDestroy unbinds the views.
            mData.onHostDestroy();
        }
        super.onDestroy();
    }

    /**
     * AppbarLayout 滑动offset监听
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 when fully expanded and a negative value as it collapses.
        mAppbarOffset = offset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the app bar is fully open and the list is at its top; e.g. an
        // offset of -40 returns false, and the gesture scrolls the app bar instead.
        return mAppbarOffset == 0
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * 下拉刷新处理
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        // Unlike BaseActivity.onFail, this clears only the login flag and the token; the stored
        // location stays.
        if (o instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
