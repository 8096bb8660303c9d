/*
 * Base for paged RecyclerView lists. Subclasses supply the item view types, the view holders and
 * the binding, while this class adds one footer row and tells footer positions apart from item
 * positions. The list is held, not copied, so items that the loader appends show up after a
 * notify. The loading and end flags are set from outside and only read back or shown here.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter over a load data's list with one footer row after the items (none while the list is
 * empty). The footer says "加载中…" until the last page has come, then "没有更多了".
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Subclass view types must not be -1, because that value marks the footer.
     */
    public static final int TYPE_FOOTER = -1;

    /**
     * This is the same list object that the caller passed in.
     */
    private List<T> mData;
    private boolean mIsLoading;
    private boolean mIsEnd;

    public BaseLoadMoreAdapter(List<T> data) {
        mData = data;
    }

    public abstract int myGetItemViewType(int position);

    public abstract BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type);

    public abstract void myOnBindViewHolder(BaseViewHolder holder, int position);

    /**
     * Positions here are item positions, which run from 0 to getDataCount() − 1; the footer
     * position is not one of them.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    public int getDataCount() {
        return mData.size();
    }

    /**
     * Whether a page is being asked for; while it is, no further page is asked for.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * This flag is read when the footer is bound, so the footer text changes only after it is
     * redrawn.
     */
    public void setIsEnd(boolean isEnd) {
        mIsEnd = isEnd;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    @Override
    public int getItemCount() {
        // For example, 10 items give 11 rows with the footer at position 10, and 0 items give no
        // rows at all.
        return mData.isEmpty() ? 0 : mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the row just past the last item.
        return position == mData.size() ? TYPE_FOOTER : myGetItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Sets 12dp of padding in pixels; at density 2.0 that is 24 px on each side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            return new BaseViewHolder(footer);
        }
        return myOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer view is a bare TextView, which is why itemView can be cast here.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(mIsEnd ? "没有更多了" : "加载中…");
        } else {
            myOnBindViewHolder(holder, position);
        }
    }
}
