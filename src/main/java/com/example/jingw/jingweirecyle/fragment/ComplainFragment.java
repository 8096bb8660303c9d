/*
 * Fragment showing a paged, searchable complaint list under an app bar with a search box. It
 * handles list messages in the same way as BaseFragmentWithPtr, but pull-to-refresh comes from the
 * bound frame mRefresh rather than the inflated one. The data is a ComplainLoadData with page size
 * 10, the stored access token, a keyword and the type from the arguments. A search replaces the
 * keyword through setData and then calls onReload to start again from the first page. A pull is
 * allowed only while the app bar is fully expanded and the list is at its top.
 */
package com.example.jingw.jingweirecyle.fragment;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.ComplainAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.ComplainLoadData;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ComplainFragment extends BaseFragment implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener,AppBarLayout.OnOffsetChangedListener, PtrHandler
{


    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    /**
     * Inflated frame that wraps the recycler view; it is disabled during setup, so pulls are
     * handled by mRefresh.
     */
    protected PtrFrameLayout mRefreshLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    protected BaseListLoadData mData;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    private boolean isNeedRefresh;
    private boolean mLoading;
    /**
     * Read from the arguments and passed to both the data object and the adapter.
     */
    private int type;
    private String accessToken;
    private String adress;
    private SpUtils spUtils;

    @BindView(R.id.device_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.device_search_et)
    EditText recoverSearchEt;
    /**
     * Last offset reported by the app bar; 0 means fully expanded and negative values mean it is
     * partly collapsed.
     */
    private int mAppbarOffset;


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_complain;
    }

    @Override
    public void onGetArguments(@Nullable Bundle args) {
        // Needs non-null args; a missing "type" key gives Bundle's default of 0.
        type = args.getInt("type");
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        // The token read here is sent with every query, both the first one and each search.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        mAppBarLayout.addOnOffsetChangedListener(this);

            mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, getActivity());
            mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
            mLoadingLayout.setContentView(mRefreshLayout);
            mLoadingLayout.setOnReloadListener(this);
            isNeedRefresh = getNeedRefresh();
            mLoadingLayout.setGravity(getGravity());
            // The first query uses page size 10, the token, an empty keyword and the type. The
            // handler is created on this thread, so its messages reach handleMessage here.
            mData = new ComplainLoadData(new Handler(this),10,accessToken,"",type);
            // The adapter is built from mData.getData() and the same type value.
            mBaseLoadMoreAdapter = new ComplainAdapter(mData.getData(),type);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
            mRecyclerView.setOnLoadMoreListener(this);
            mRecyclerView.setHaveDivider(false);
            mBaseLoadMoreAdapter.setIsLoading(false);
        // Disables pulling on the inner frame only; mRefresh stays enabled.
        mRefreshLayout.setEnabled(false);
        PtrRecoverHeader header = new PtrRecoverHeader(getActivity());
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        // This fragment decides when mRefresh may be pulled and what a pull does.
        mRefresh.setPtrHandler(this);

    }
    @OnClick(value = {R.id.device_search_btn})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.device_search_btn://按关键字查询
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((ComplainLoadData) mData).setData(10,accessToken,recoverSearchEt.getText().toString(),type);
                onReload();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Tells the recycler view it has a header before each request for the next page.
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Same steps as BaseFragmentWithPtr's onReload, except that mRefresh.refreshComplete is
        // called right away at the end.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    /**
     * Affects only the inner mRefreshLayout, not mRefresh.
     */
    public void setRefreshEnabled(boolean isEnable) {
        mRefreshLayout.setEnabled(isEnable);
    }


    @Override
    public boolean handleMessage(Message msg) {

        // Codes go to the loading layout as in BaseFragmentWithPtr. MSG_ERROR_LOAD_MORE is shown
        // with STATUS_ERROR.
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
        }
        mRecyclerView.setLoadComplete();
        // Ends the header animation on mRefresh after every message, even when no pull is running.
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before viewCreated set these fields.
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
    protected int getGravity() {
        // Places the loading layout's status views at the top, where BaseFragmentWithPtr uses
        // CENTER.
        return Gravity.TOP;
    }

    /**
     * 该fragment是否能刷新
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Stored on every change so that checkCanDoRefresh can read the latest value.
        mAppbarOffset = offset;
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // For example, an app bar collapsed by 120 pixels reports -120, so the pull is refused
        // even when the list is at its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        // Skips reLoad when onReload started this pull through autoRefresh, since onReload calls
        // reLoad itself.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }
}
