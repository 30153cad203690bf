/*
 * Scroll listener that calls onLoadMore once the last visible row comes within five rows of the
 * end, then waits for the item count to grow before it calls again.
 */
package com.zenvatro.base.vmobile.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private OnLoadMoreListener loadMoreListener;
    private int visibleThreshold = 5;
    public int previousTotal = 0;
    private boolean loading = false;

    public EndlessScrollListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem;

        int totalItemCount = recyclerView.getAdapter().getItemCount();

        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();

        lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

        // A shrunken list, such as one emptied by a refresh, lowers the baseline so that growth is
        // detected again.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
        }

        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Example: 20 items with 8 views attached gives 12, which fires once the last visible
        // position reaches 7, since 7 + 5 = 12.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (lastVisibleItem + visibleThreshold)) {
            if (loadMoreListener != null) {
                //Load more
                loadMoreListener.onLoadMore();
                loading = true;
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
