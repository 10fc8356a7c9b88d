/*
 * Keeps the pager's item list and answers count, item and view type from it. Subclasses supply the
 * one view type and the binding of a view to an item.
 */
package com.facebook.feed.ui;

import android.view.View;

import com.facebook.ui.recyclablepager.RecyclablePagerAdapter;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A recyclable pager over a list of feed items (attachments, substories, item view models) whose
 * pages all have one view type. Setting new items refreshes the pager.
 */
public abstract class FeedRecyclablePagerAdapter extends RecyclablePagerAdapter<Object> {
  /**
   * Never null: the list starts empty, and setItems replaces a null argument with an empty list.
   */
  private List<?> items = ImmutableList.of();

  protected FeedRecyclablePagerAdapter(RecyclableViewPoolManager viewPoolManager) {
    super(viewPoolManager);
  }

  protected abstract ViewType getViewType();

  @Override
  protected abstract void bindView(View view, Object item, int position);

  /** The pager's items; null clears them. */
  public final void setItems(@Nullable List<?> items) {
    this.items = items == null ? ImmutableList.of() : items;
    // The refresh runs on every set, even when the same list is passed again.
    notifyDataSetChanged();
  }

  @SuppressWarnings("rawtypes")
  public final List getItems() {
    return items;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  protected final Object getItem(int position) {
    return items.get(position);
  }

  @Override
  protected final ViewType getViewType(int position) {
    // Every page gets the one type from getViewType(), whatever its position.
    return getViewType();
  }

  /** Whether the page at the index is the first, the last or one between, of count pages. */
  protected static HScrollFeedItem$Position getPagePosition(int position, int count) {
    // Example with count 3: position 0 is FIRST, 1 is MIDDLE and 2 is LAST. With count 1, the
    // single page is FIRST, because the first test wins.
    if (position == 0) {
      return HScrollFeedItem$Position.FIRST;
    }
    return position == count - 1 ? HScrollFeedItem$Position.LAST : HScrollFeedItem$Position.MIDDLE;
  }
}
