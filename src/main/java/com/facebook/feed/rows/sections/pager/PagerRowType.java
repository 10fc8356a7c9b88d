/*
 * Gives the feed list the view factory for paging rows; the private constructor keeps this
 * constants holder from being instantiated.
 */
package com.facebook.feed.rows.sections.pager;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.widget.ListViewFriendlyViewPager;

/** The row type of horizontally paging rows: each row gets a fresh pager. */
public final class PagerRowType {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      // Nothing is cached, so every call hands back a separate pager built in the parent's
      // context.
      return new ListViewFriendlyViewPager(parent.getContext());
    }
  };

  private PagerRowType() {
  }
}
