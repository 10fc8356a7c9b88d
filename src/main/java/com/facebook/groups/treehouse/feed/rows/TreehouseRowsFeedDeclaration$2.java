/*
 * Row type whose views are inflated from the empty footer layout. The base row factory returns it
 * for every storyless row except the loading row.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The groups feed's empty row: the footer after the last story, and the row of a story not
 * loaded yet or of a unit no part can show.
 */
final class TreehouseRowsFeedDeclaration$2 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    // The view is returned unattached; the parent only supplies layout params.
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_footer_layout, parent, false);
  }
}
