/*
 * Shows a list of recycling inspection records for one user, loaded in pages and searchable by the
 * text in the search box. create builds the views and the loader, and the loader reports back by
 * posting Message objects to this activity's handleMessage on a Handler. Loading starts in three
 * ways, all of which end in handleMessage: a pull on the outer pull-to-refresh frame
 * (onRefreshBegin), a reload from the loading layout or the search button (onReload), and
 * scrolling to the list end (onLoadMore). The mLoading flag, set in onReload and cleared on any
 * loader message, stops a pull that onReload itself starts from fetching a second time.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.RecyleAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.RecyleLoadData;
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

public class RecyleActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener
        , Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener
        , AppBarLayout.OnOffsetChangedListener, PtrHandler {
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    /**
     * Inner pull-to-refresh frame inflated in create, which holds the RecyclerView; create
     * disables it, so pulling is handled by mRefresh.
     */
    protected PtrFrameLayout mRefreshLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseListLoadData mData;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Copied from getNeedRefresh in create; subclasses can override that method to stop onReload
     * from running the pull animation.
     */
    private boolean isNeedRefresh;
    /**
     * True from onReload until the next loader message reaches handleMessage, whatever the message
     * is.
     */
    private boolean mLoading;
    /**
     * Latest AppBarLayout offset: 0 when the bar is fully expanded and negative as it collapses;
     * read by checkCanDoRefresh.
     */
    private int mAppbarOffset;
    private SpUtils spUtils;
    private String adress;
    private String accessToken;
    private String userId;
    /**
     * The "USER_ID" key must match the one create reads back.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(RecyleActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }
    @OnClick({R.id.recover_search_btn, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // The cast holds because create assigns a RecyleLoadData to mData; it passes the same
            // first argument, token and user as create and replaces only the query text, then
            // onReload fetches the list again from the start.
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((RecyleLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString(), userId);
                onReload();
                break;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_recyle;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");
        toolbarTitle.setText("回收巡检记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The list is inflated separately and handed to the loading layout as its content, so the
        // loading layout can swap it for loading, empty or error views.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // The Handler is built on this activity as its Callback, so every loader result arrives in
        // handleMessage.
        mData = new RecyleLoadData(new Handler(this), 10, accessToken, "", userId);
        // The adapter gets the loader's data list, and handleMessage only sends it change
        // notifications, so both must keep sharing that one list.
        mBaseLoadMoreAdapter = new RecyleAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        mRefreshLayout.setEnabled(false);
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    protected int getGravity() {
        return Gravity.TOP;
    }
    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        // Jumps back to the top because a reload replaces the list from its first item.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Cleared for every message, so a later pull may start a fetch of its own.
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
                // Marks the last position as inserted, for example position 10 when the adapter
                // now holds 11 items.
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
        }
        // Runs after every message, so the load-more footer and the pull header are both released
        // whatever the result.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the views and stops the list and the loader before the base class tears down.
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
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        mAppbarOffset = offset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the app bar is fully expanded and the list content can still
        // be pulled down from its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips the fetch when onReload has already started one.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
