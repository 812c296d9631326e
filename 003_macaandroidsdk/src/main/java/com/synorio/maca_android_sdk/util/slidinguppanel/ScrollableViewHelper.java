/*
 * Measures in pixels how far a ScrollView, ListView or RecyclerView is scrolled from its top or
 * from its bottom. The list cases estimate off-screen rows from one visible child's height, so
 * rows of unequal height give an approximate value.
 */
package com.synorio.maca_android_sdk.util.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {
    /**
     * True for isSlidingUp gives the distance from the top and false the distance left to the
     * bottom; a null view, an unsupported type, a list with no children or a missing adapter
     * yields 0.
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) {
            return 0;
        } else if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                ScrollView castedScrollView = (ScrollView)scrollableView;
                View child = castedScrollView.getChildAt(0);
                // Content bottom minus the visible bottom edge: a child ending at 1500 in a view
                // 1000 high scrolled by 300 leaves 200.
                return (child.getBottom() - (castedScrollView.getHeight() + castedScrollView.getScrollY()));
            }
        } else if (scrollableView instanceof ListView && ((ListView) scrollableView).getChildCount() > 0) {
            ListView castedListView = (ListView)scrollableView;

            if (castedListView.getAdapter() == null)
                return 0;

            if (isSlidingUp) {
                View child = castedListView.getChildAt(0);
                int firstVisiblePosition = castedListView.getFirstVisiblePosition();
                // Rows above the first visible one times its height, plus the part of it cut off
                // above: height 100, position 3 and top -40 give 340.
                return child.getHeight() * firstVisiblePosition - child.getTop();
            } else {
                View child = castedListView.getChildAt(castedListView.getChildCount() - 1);
                int lastVisiblePosition = castedListView.getLastVisiblePosition();
                int invisibleRowsCount = castedListView.getAdapter().getCount() - lastVisiblePosition - 1;

                return child.getHeight() * invisibleRowsCount + child.getBottom() - castedListView.getBottom();
            }
        } else if (scrollableView instanceof RecyclerView && ((RecyclerView) scrollableView).getChildCount() > 0) {
            RecyclerView castedRecyclerView = (RecyclerView)scrollableView;
            RecyclerView.LayoutManager layoutManager = castedRecyclerView.getLayoutManager();

            if (castedRecyclerView.getAdapter() == null)
                return 0;

            if (isSlidingUp) {
                View child = castedRecyclerView.getChildAt(0);
                int firstVisiblePosition = castedRecyclerView.getChildLayoutPosition(child);
                // Same estimate as the ListView branch, but decorated sizes let item decorations
                // count toward each row's height.
                return layoutManager.getDecoratedMeasuredHeight(child) * firstVisiblePosition - layoutManager.getDecoratedTop(child);
            } else {
                View child = castedRecyclerView.getChildAt(castedRecyclerView.getChildCount() - 1);

                int lastVisiblePosition = castedRecyclerView.getChildLayoutPosition(child);
                int invisibleRowsCount = castedRecyclerView.getAdapter().getItemCount() - lastVisiblePosition - 1;

                // Estimated from the last child's height, assuming equal row heights
                return layoutManager.getDecoratedMeasuredHeight(child) * invisibleRowsCount + layoutManager.getDecoratedBottom(child) - castedRecyclerView.getBottom();
            }
        } else {
            return 0;
        }
    }
}
