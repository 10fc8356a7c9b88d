/*
 * Row type inflated from the groups feed item gap layout. The view is returned unattached, and the
 * parent supplies only its layout params.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The groups feed's gap row: the empty spacing view between stories.
 */
final class TreehouseRowsGapPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.groups_feed_item_gap, parent, false);
  }
}
