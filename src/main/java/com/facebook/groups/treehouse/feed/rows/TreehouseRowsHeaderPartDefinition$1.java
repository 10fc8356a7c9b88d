/*
 * Row type that creates a new GroupsRowsHeaderView in code, with the parent's context, for each
 * header row view.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.groups.treehouse.feed.rows.ui.GroupsRowsHeaderView;

/**
 * The groups feed's story header row.
 */
final class TreehouseRowsHeaderPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new GroupsRowsHeaderView(parent.getContext());
  }
}
