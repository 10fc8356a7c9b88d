/*
 * Draws a pinned header by asking the list's adapter, on each draw, for the header of the first
 * visible row and drawing it at the top of the list's padded area. The last header view and its
 * type are kept between draws so the adapter can reuse the view while the type stays the same.
 */
package com.facebook.widget.listview;

import android.graphics.Canvas;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import javax.annotation.Nullable;

/**
 * Draws, over the top of a list, the header that the list's StickyHeader$StickyHeaderAdapter gives
 * for its first visible row.
 */
public class StickyHeader {
  private final ListView listView;
  @Nullable private View headerView;
  /**
   * -1 matches no type before the first draw, so the first call passes no view to reuse.
   */
  private int headerViewType = -1;

  public StickyHeader(ListView listView) {
    this.listView = listView;
  }

  public final void draw(Canvas canvas) {
    ListAdapter adapter = this.listView.getAdapter();
    // A list with header or footer views wraps its adapter, so the sticky adapter is looked for
    // inside the wrapper.
    if (adapter instanceof HeaderViewListAdapter) {
      adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }
    if (!(adapter instanceof StickyHeader$StickyHeaderAdapter) || this.listView.getChildCount() == 0) {
      return;
    }
    // List header views come before the adapter's rows, e.g. 2 of them and first visible position
    // 5 give adapter row 3; while a list header is at the top the result is negative and nothing
    // is drawn.
    int position = this.listView.getFirstVisiblePosition() - this.listView.getHeaderViewsCount();
    if (position < 0 || position >= adapter.getCount()) {
      return;
    }
    StickyHeader$StickyHeaderAdapter stickyAdapter = (StickyHeader$StickyHeaderAdapter) adapter;
    int type = stickyAdapter.getStickyHeaderViewType(position);
    // The previous view is offered for reuse only when the header type is unchanged.
    View header = stickyAdapter.getStickyHeaderView(position, type == this.headerViewType ? this.headerView : null, this.listView);
    // The view and type are kept even when nothing is drawn below, so a later draw can still reuse
    // them.
    this.headerView = header;
    this.headerViewType = type;
    int height = stickyAdapter.getHeaderHeight(position);
    if (header == null || height <= 0) {
      return;
    }
    // The header is measured to exactly the list's inner width and the adapter's height, then laid
    // out at the origin.
    int width = this.listView.getWidth() - this.listView.getPaddingLeft() - this.listView.getPaddingRight();
    header.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    header.layout(0, 0, width, height);
    // The canvas state is saved and restored so the translation does not shift whatever the list
    // draws afterwards.
    int saveCount = canvas.save();
    canvas.translate(this.listView.getPaddingLeft(), this.listView.getPaddingTop());
    header.draw(canvas);
    canvas.restoreToCount(saveCount);
  }
}
