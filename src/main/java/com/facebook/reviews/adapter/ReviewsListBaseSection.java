/*
 * Base for the reviews list sections. Subclasses supply the item count, the items and a view type.
 * This class fixes sections as never collapsed and ignores data-change notices.
 */
package com.facebook.reviews.adapter;

import com.facebook.widget.listview.SectionedListSection;

import javax.annotation.Nullable;

/**
 * A base section for all ListView sections in {@link ReviewsListAdapter}.
 */
public abstract class ReviewsListBaseSection<T> implements SectionedListSection<T> {
  protected abstract int getItemCount();
  protected abstract T getItem(int position);
  protected abstract ReviewsListViewTypes getViewType();

  @Override
  public final void onDataChanged(final boolean hasDataChanged) {
    // This method does nothing.
  }

  @Override
  public final boolean isCollapsed() {
    return false;
  }

  @Nullable
  protected ReviewsListBaseFooter getFooter() {
    return null;
  }

  /**
   * By default a section has a default header and no visible footer; subclasses such as the
   * overall rating and reviews sections override these.
   */
  protected ReviewsListViewTypes getHeaderType() {
    return ReviewsListViewTypes.DEFAULT_HEADER;
  }

  protected boolean isFooterVisible() {
    return false;
  }
}
