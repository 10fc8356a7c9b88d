/*
 * Only holds the static row type. The private constructor keeps the class from being instantiated,
 * and createView builds a new HScrollFeedUnitView in the parent's context for each row.
 */
package com.facebook.feed.rows.sections.pager;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Horizontally scrolling units that no pager part shows: their rows are the single-view scrolling
 * unit.
 */
public final class HScrollFallbackPartDefinition {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new HScrollFeedUnitView(parent.getContext());
    }
  };

  private HScrollFallbackPartDefinition() {
  }
}
