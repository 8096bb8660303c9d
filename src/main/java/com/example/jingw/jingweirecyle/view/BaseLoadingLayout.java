/*
 * The state view is made in code and sits over the content. setLoadStatus is the only place that
 * changes visibility: it shows either the content or the state view, never both, with the spinner
 * only while loading. setContentView can be called before or after a status is set, because it
 * re-applies whatever status is current. A tap on the state view reloads only in the empty or
 * error state, and only when a listener is set.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its content view, or in its place a loading, empty or error state (setLoadStatus). Tapping
 * the empty or error state shows loading and asks the OnReloadListener to load again.
 */
public class BaseLoadingLayout extends FrameLayout {

    public static final int STATUS_LOADING = 2593;
    public static final int STATUS_EMPTY = 2594;
    public static final int STATUS_ERROR = 2595;
    public static final int STATUS_CONTENT = 2596;

    public interface OnReloadListener {
        void onReload();
    }

    private View mContentView;
    private LinearLayout mStateView;
    private ProgressBar mProgressBar;
    private TextView mStateText;
    private int mStatus;
    private OnReloadListener mListener;

    public BaseLoadingLayout(Context context) {
        this(context, null);
    }

    public BaseLoadingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 24dp converted to pixels and truncated by the cast; at density 2.0 this gives 48px on
        // each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setPadding(padding, padding, padding, padding);
        mStateView.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        mStateView.addView(mProgressBar);
        mStateView.addView(mStateText);
        mStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while loading, or when no listener is set, do nothing, so the listener is
                // never called twice for one load.
                if ((mStatus == STATUS_EMPTY || mStatus == STATUS_ERROR) && mListener != null) {
                    // The status switches to loading first, so the spinner shows and further taps
                    // are ignored until the listener sets a new status.
                    setLoadStatus(STATUS_LOADING);
                    mListener.onReload();
                }
            }
        });
        addView(mStateView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The layout starts out loading; a content view added later stays hidden until
        // STATUS_CONTENT is set.
        setLoadStatus(STATUS_LOADING);
    }

    public void setContentView(View contentView) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        // The content is inserted at index 0, below the state view, and any earlier content view
        // has already been removed.
        addView(contentView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Re-applying the current status gives the new view the right visibility straight away.
        setLoadStatus(mStatus);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mListener = listener;
    }

    /**
     * Where the loading, empty and error states sit (e.g. Gravity.TOP or Gravity.CENTER).
     */
    public void setGravity(int gravity) {
        // CENTER_HORIZONTAL is always added, so Gravity.TOP places the state at the top centre.
        mStateView.setGravity(gravity | Gravity.CENTER_HORIZONTAL);
    }

    public int getLoadStatus() {
        return mStatus;
    }

    public void setLoadStatus(int status) {
        mStatus = status;
        if (mContentView != null) {
            mContentView.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
        // Content and state view are always shown the other way round from each other.
        mStateView.setVisibility(status == STATUS_CONTENT ? GONE : VISIBLE);
        mProgressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        // STATUS_CONTENT has no case here, so the text keeps its last value, but the whole state
        // view is hidden then.
        switch (status) {
            case STATUS_LOADING:
                mStateText.setText("加载中…");
                break;
            case STATUS_EMPTY:
                mStateText.setText("暂无数据，点击重新加载");
                break;
            case STATUS_ERROR:
                mStateText.setText("加载失败，点击重新加载");
                break;
        }
    }
}
