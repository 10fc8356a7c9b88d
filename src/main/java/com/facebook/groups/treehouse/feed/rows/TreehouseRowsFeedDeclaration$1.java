/*
 * Row type whose views are inflated from the treehouse progress bar layout.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The groups feed's loading row, shown below the stories while more are fetched.
 */
final class TreehouseRowsFeedDeclaration$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    // Passing false applies the parent's layout params but leaves adding the view to the list that
    // owns the parent.
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.treehouse_progress_bar, parent, false);
  }
}
