/*
 * Shows a paged list of recovery records with a search box, pull-to-refresh and load-more. create
 * reads the access token and location from SpUtils. It then builds a RecoverNoteLoadData that
 * posts its progress to this activity as Handler messages, and gives the adapter the loader's own
 * data list. handleMessage turns each message into a BaseLoadingLayout state and an adapter
 * notification, and always ends the load-more and pull states. The search button, the loading
 * layout's reload and a pull all start a fresh load through mData.reLoad. Pulling down only starts
 * while the app bar is fully expanded.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.RecoverNoteAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.RecoverNoteLoadData;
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
 * 回收记录
 */

public class RecoverNotesActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;

    protected LinearLayoutManager mLayoutManager;

    protected PtrFrameLayout mRefreshLayout;

    /**
     * Set true by onReload and cleared by every message in handleMessage; while it is true,
     * onRefreshBegin does not start a second reLoad on top of the one in progress.
     */
    private boolean mLoading;

    /**
     * 头部滑动的距离
     */
    private int mAppbarOffset;
    /**
     * 数据管理类实例
     */
    protected BaseListLoadData mData;
    /**
     * Kept as a field because onEvent later writes the logged-out state through it.
     */
    private SpUtils spUtils;
    private String accessToken;
    private String adress;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_recover_notes;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("回收记录");

        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The inner refresh layout and its recycler come from a separate layout and become the
        // loading layout's content; this is a different view from mRefresh, which belongs to the
        // activity layout.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        // isNeedRefresh must be set here, before any onReload, since onReload reads it to decide
        // whether to animate the pull header.
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // Starts with an empty search string; the search button later passes the same 10 and token
        // again with the typed text instead.
        mData = new RecoverNoteLoadData(new Handler(this), 10, accessToken, "");
        // The adapter shares the loader's list, so the notify calls in handleMessage refer to rows
        // the loader has already added or replaced.
        mBaseLoadMoreAdapter = new RecoverNoteAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner layout is disabled so that pulls are handled only by the outer mRefresh, with
        // this activity as its PtrHandler.
        mRefreshLayout.setEnabled(false);// 内容刷新设置

        // 设置刷新的样式
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        // The header is both shown and registered for pull UI callbacks, so it can draw each pull
        // stage.
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.toolbar_back, R.id.recover_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    // The new query is stored in the loader before onReload, so the reload fetches
                    // results for the typed text and not the old query.
                    mRecyclerView.isSearch(true);
                }
                ((RecoverNoteLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString());
                onReload();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            // Load-more asks the loader for the next page (load(false)) and never starts over from
            // the first page.
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Scrolls to the top, restarts the loader from the first page and resets the recycler's
        // paging state, so old rows are not left above the new results.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    public void setRefreshEnabled(boolean enabled) {
        // Toggles the inner refresh layout only; the outer mRefresh stays enabled.
        mRefreshLayout.setEnabled(enabled);
    }

    /**
     * 处理各种数据加载状态
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Cleared for every message, including unknown ones. After the switch, every message also
        // ends the load-more and pull states.
        mLoading = false;
        switch (msg.what) {
            default:
                break;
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
                // Only the last row is notified: with 20 rows after the page arrives, position 19
                // is reported as inserted.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_SUCCESS_REFRESH:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                // After a full data change, the layout shows its content, as after a further page.
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                // Marks the end of the list on the recycler, then redraws all rows and shows the
                // content.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_ERROR_LOAD_MORE:
                // A failed further page is shown the same way as a failed first page.
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
        }
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    /**
     * Hook for subclasses; true makes onReload start the pull header's refresh animation.
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    /**
     * Hook for subclasses giving the gravity applied to the loading layout in create.
     */
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void onDestroy() {
        // Each part is checked for null before release; the loader is told the host is gone before
        // super.onDestroy runs.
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
     * AppbarLayout 滑动offset监听
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses.
        mAppbarOffset = offset;
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // A pull starts only when both checks pass: at offset -40 it is refused even if the list
        // is at its top.
        return mAppbarOffset == 0
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }


    /**
     * 下拉刷新处理
     */
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // A pull during an onReload started by a button or reload does not call reLoad again; the
        // recycler's paging state is reset in both cases.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    private boolean isNeedRefresh;

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof ReLoginEventBean) {
            // Logs out locally: the login flag and token are cleared and committed, then
            // LoginActivity opens and this screen closes.
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }

    }
}
