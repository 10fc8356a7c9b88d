/*
 * Row type that creates an OfflinePartView and places the wrapped row type's view inside it as its
 * only child, which is the child 0 that the offline binder reaches.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.offline.ui.OfflinePartView;
import com.facebook.feed.ui.rowtype.FeedRowType;

class OfflineSectionRowType extends FeedRowType {
  final OfflinePartRowTypeFactory factory;
  private final FeedRowType wrappedRowType;

  public OfflineSectionRowType(OfflinePartRowTypeFactory factory, FeedRowType wrappedRowType) {
    this.factory = factory;
    this.wrappedRowType = wrappedRowType;
  }

  @Override
  public View createView(ViewGroup parent) {
    OfflinePartView offlinePartView = new OfflinePartView(parent.getContext());
    // The wrapper is passed as the parent when the wrapped view is created, and the view is then
    // added to it.
    View wrappedView = wrappedRowType.createView(offlinePartView);
    offlinePartView.addView(wrappedView);
    return offlinePartView;
  }
}
