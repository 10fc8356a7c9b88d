/*
 * Recomputes the edge state on every scroll callback, stores it, and calls the listener only when
 * it changes. setListener clears the stored state first, so a new listener gets the current state
 * at once. The top check comes from the list itself; the bottom check here looks at the last
 * child's position.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;
import android.widget.AbsListView;

import com.facebook.widget.listview.BetterListView;

import javax.annotation.Nullable;

/**
 * Watches a list as it scrolls and tells its listener whenever the ends reached change.
 */
public class ListViewEdgeController {
    private final BetterListView listView;
    @Nullable private ListViewEdgeController$ListViewEdgeListener listener;
    /**
     * Null before the first update and after each setListener, which forces the next update to
     * report.
     */
    @Nullable private ListViewEdgeController$EdgeState state;

    public ListViewEdgeController(BetterListView listView) {
        this.listView = listView;
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                update();
            }
        });
    }

    public final void setListener(@Nullable ListViewEdgeController$ListViewEdgeListener listener) {
        this.listener = listener;
        this.state = null;
        update();
    }

    private void update() {
        ListViewEdgeController$EdgeState newState = computeState();
        // Enum values compare by identity, and null differs from every state.
        if (newState != state) {
            state = newState;
            if (listener != null) {
                listener.onEdgeStateChanged(newState);
            }
        }
    }

    private ListViewEdgeController$EdgeState computeState() {
        boolean top = listView.isAtTop();
        boolean bottom = isAtBottom();
        if (top && bottom) {
            return ListViewEdgeController$EdgeState.HIT_BOTH;
        } else if (top) {
            return ListViewEdgeController$EdgeState.HIT_TOP;
        } else if (bottom) {
            return ListViewEdgeController$EdgeState.HIT_BOTTOM;
        }
        return ListViewEdgeController$EdgeState.HIT_NONE;
    }

    private boolean isAtBottom() {
        int count = listView.getChildCount();
        // With no children laid out, the list counts as being at its bottom.
        if (count == 0) {
            return true;
        }
        View last = listView.getChildAt(count - 1);
        // The last item must be visible and its bottom must lie within the padded height: a height
        // of 1000 with bottom padding 20 needs a bottom at or above 980.
        return listView.getLastVisiblePosition() == listView.getCount() - 1
            && last.getBottom() <= listView.getHeight() - listView.getListPaddingBottom();
    }
}
