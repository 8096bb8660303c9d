/*
 * Shows a paged list of dry/wet inspection score records for one user, with a keyword search and
 * pull-to-refresh. create reads the user id from the launch intent and the token and address from
 * SpUtils. It then wraps a recycler view in the loading layout and starts a DryWetCheckLoadData,
 * whose results come back as Handler messages. handleMessage turns each message into a
 * loading-layout status and an adapter update, and resets the footer and the pull header. The
 * search button, onReload, onLoadMore and a pull all drive the same loader, and the mLoading flag
 * stops a reload from being started twice.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.DryWetAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.DryWetCheckLoadData;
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

public class DryWetActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener,
        PtrHandler {
    protected LoadMoreRecyclerView mRecyclerView;

    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;

    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;

    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;

    protected PtrFrameLayout mRefreshLayout;
    protected LinearLayoutManager mLayoutManager;
    protected BaseListLoadData mData;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    private boolean isNeedRefresh;
    private boolean mLoading;

    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    private int mAppbarOffset;

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private String accessToken;
    private String adress;
    private SpUtils spUtils;

    private String userId;

    /**
     * A static helper that takes a parameter, so it is separate from the inherited no-argument
     * getIntent() that create uses to read USER_ID back. The extra is null if the screen is
     * started some other way.
     */
    public static Intent getIntent(String userId){
        Intent intent = IntentUtil.getIntent(DryWetActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Turning on the event bus is what lets onEvent receive the forced-logout event.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dry_wet;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");

        toolbarTitle.setText("干湿巡检评分记录");

        //读取缓存数据
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        mAppBarLayout.addOnOffsetChangedListener(this);
        // The pull-to-refresh list is inflated on its own and set as mLoadingLayout's content, so
        // it is what STATUS_CONTENT shows in handleMessage.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout
                .findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);

        isNeedRefresh = getNeedRefresh();

        mLoadingLayout.setGravity(getGravity());

        // new Handler(this) takes the looper of the thread running create, which is the UI thread,
        // so every loader result reaches handleMessage there. The search text starts empty.
        mData = new DryWetCheckLoadData(new Handler(this), 10,accessToken,"",userId);
        // handleMessage never gives the adapter a new list, only notify calls, so the adapter
        // shows whatever the loader keeps in mData.getData().
        mBaseLoadMoreAdapter = new DryWetAdapter(mData.getData());

        mLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner refresh layout stays disabled, so pulls are handled by the outer mRefresh,
        // whose handler is this class.
        mRefreshLayout.setEnabled(false);

        PtrRecoverHeader ptrHeader = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(ptrHeader);
        mRefresh.addPtrUIHandler(ptrHeader);
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.recover_search_btn, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Searching swaps the loader's query for the typed text, keeping the same token and
            // user, then reloads from the top. The cast relies on create having built a
            // DryWetCheckLoadData.
            case R.id.recover_search_btn:
                if(mRecyclerView != null){
                    mRecyclerView.isSearch(true);
                }
                ((DryWetCheckLoadData)mData).setData(10,accessToken,recoverSearchEt.getText().toString(),userId);
                onReload();
                break;
        }
    }

    protected int getGravity() {
        return Gravity.TOP;
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    /**
     * Called when the list is scrolled to its end; it asks the loader for more with load(false)
     * and leaves the reply to handleMessage.
     */
    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        // mLoading is set before autoRefresh, because autoRefresh leads to onRefreshBegin, which
        // must already see the flag to skip its own reLoad.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        // The header closes at once, and handleMessage closes it again when the loader answers.
        mRefresh.refreshComplete();
    }

    /**
     * Acts on the inner refresh layout that create disabled, not on mRefresh.
     */
    public void setRefreshEnabled(boolean b) {
        mRefreshLayout.setEnabled(b);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Any message, even MSG_LOADING, clears the flag, so a pull after that point starts a
        // fresh reLoad.
        mLoading = false;
        switch (msg.what) {
            // Each code is passed to mLoadingLayout as its matching status, except that a refresh
            // and the last page show the content and a failed further page shows the error.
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
                // Only the last position is reported as inserted; with 21 items that is position
                // 20.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_SUCCESS_REFRESH:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_ERROR_LOAD_MORE:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
            default:
                break;
        }
        // Whatever the message, the load-more footer is released and the pull header is closed, so
        // the next scroll or pull can start.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that comes before these fields have been set.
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

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // AppBarLayout reports 0 when it is fully expanded and a negative value as it collapses.
        mAppbarOffset = offset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull refreshes only when the app bar is fully open and the list is at its top; at an
        // offset of -120 this returns false.
        return mAppbarOffset == 0 && PtrDefaultHandler
                .checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // If a load is already in flight from onReload, a second reLoad is skipped.
        if (!mLoading) {
            mData.reLoad();
        }
        // The recycler is reset on every pull, even when the reLoad is skipped.
        mRecyclerView.refresh();
    }

    /**
     * 接收被踢下线通知
     */
    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        // Only ReLoginEventBean is handled here; other events stop at super.onEvent.
        if (o instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN",null);
            // The cleared login flag and token are committed before the screen switches to
            // LoginActivity, so they are saved before this activity finishes.
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this,LoginActivity.class);
            finish();
        }
    }
}
