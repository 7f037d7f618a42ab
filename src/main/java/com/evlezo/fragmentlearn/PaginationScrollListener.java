/*
 * Scroll listener for a staggered grid. On every scroll change it reports the first fully visible
 * position, and it asks for the next page near the end. Subclasses supply the loader and the
 * loading and last-page flags, and loading is requested only while neither flag is set.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class PaginationScrollListener implements View.OnScrollChangeListener {
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    Context mcontext;
    position mpos;
    LinearLayoutManager layoutManager;


    public interface position {
        void sendp(int pos);
    }

    public PaginationScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager, Context mcontext, position mpos) {

        this.staggeredGridLayoutManager = staggeredGridLayoutManager;
        this.mcontext = mcontext;
        this.mpos = mpos;

    }


    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        int lastpos;
        // The layout manager needs one slot per span and rejects a shorter array, so this handles
        // up to four spans.
        int[] firstVisibleItem = new int[4];

        int visibleItemCount = staggeredGridLayoutManager.getChildCount();
        int totalItemCount = staggeredGridLayoutManager.getItemCount();
        firstVisibleItem = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItem);
        int firstVisibleItemPosition = firstVisibleItem[0];
        mpos.sendp(firstVisibleItemPosition);
        lastpos = ((StaggeredGridLayoutManager) staggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(firstVisibleItem)[0];

        if (!isLoading() && !isLastPage()) {
            // With 6 children, first position 14 and 20 items, 14 + 6 = 20 triggers a load. A
            // first position of -1, given when no item is fully visible, does not.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();

            }


        }


    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();


}
