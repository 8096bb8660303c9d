package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

/**
 * A list over a BaseLoadMoreAdapter that asks its OnLoadMoreListener for the next page when the
 * end of the list comes into view, and for the first page as soon as the listener is set while
 * the list is empty. No page is asked for while one is loading or after the last one.
 */
public class LoadMoreRecyclerView extends RecyclerView implements LifecycleManager {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mListener;
    private BaseLoadMoreAdapter mAdapter;
    private ItemDecoration mDivider;

    private final Runnable mFirstLoad = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getDataCount() == 0) {
                startLoad();
            }
        }
    };

    private final Runnable mLoadMore = new Runnable() {
        @Override
        public void run() {
            if (isAtEnd()) {
                startLoad();
            }
        }
    };

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mAdapter = (BaseLoadMoreAdapter) adapter;
    }

    /**
     * Posted, so the host finishes its set-up before the first page is asked for.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
        post(mFirstLoad);
    }

    public void setHaveDivider(boolean haveDivider) {
        if (haveDivider && mDivider == null) {
            mDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            addItemDecoration(mDivider);
        } else if (!haveDivider && mDivider != null) {
            removeItemDecoration(mDivider);
            mDivider = null;
        }
    }

    /**
     * Called before a search or a further page; paging here works the same either way.
     */
    public void isSearch(boolean isSearch) {
    }

    public void isHasHeader(boolean hasHeader) {
    }

    /**
     * A first page is on its way: the list is no longer at its end, and no further page is asked
     * for until setLoadComplete.
     */
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.setIsEnd(false);
            mAdapter.setIsLoading(true);
        }
    }

    /**
     * The last page has come: the footer says so and no further page is asked for.
     */
    public void setIsEnd() {
        if (mAdapter != null) {
            mAdapter.setIsEnd(true);
        }
    }

    public void setLoadComplete() {
        if (mAdapter != null) {
            mAdapter.setIsLoading(false);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Posted: a page must not be asked for (and the adapter changed) during a layout pass.
        if (isAtEnd()) {
            post(mLoadMore);
        }
    }

    private boolean isAtEnd() {
        if (mAdapter == null || mAdapter.getDataCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        return ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1;
    }

    private void startLoad() {
        if (mListener != null && !mAdapter.isLoading() && !mAdapter.isEnd()) {
            mAdapter.setIsLoading(true);
            mListener.onLoadMore();
        }
    }

    @Override
    public void onHostDestroy() {
        removeCallbacks(mFirstLoad);
        removeCallbacks(mLoadMore);
        stopScroll();
        mListener = null;
    }
}
