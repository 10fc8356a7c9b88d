/*
 * Row type for a story that is still being posted: an OfflineBlingBarView that holds the feed's
 * ordinary bling bar view as its child.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.offline.ui.OfflineBlingBarView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The groups feed's bling bar row of a story that is still being posted.
 */
final class TreehouseRowsOfflineBlingBarPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    // The groups feed's own bling bar row is wrapped, and the offline binders bind it as the
    // container's base view.
    OfflineBlingBarView offlineBlingBarView = new OfflineBlingBarView(parent.getContext());
    // The inner view is created with the wrapper as its parent and then added to it, making it the
    // wrapper's only child from this code.
    offlineBlingBarView.addView(TreehouseRowsBlingBarPartDefinition.rowType.createView(offlineBlingBarView));
    return offlineBlingBarView;
  }
}
