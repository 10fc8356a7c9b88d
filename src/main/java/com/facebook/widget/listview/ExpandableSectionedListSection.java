/*
 * Keeps a fixed item list and a mutable showAll flag. getItems, hasViewMore and isCollapsed all
 * depend on whether collapsing would hide anything.
 */
package com.facebook.widget.listview;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A section that first shows only its first few items, with a "view more" row that shows them
 * all.
 */
public class ExpandableSectionedListSection<T> implements SectionedListSection<T> {
  private final String title;
  private final ImmutableList<T> items;
  private final int collapsedItemCount;
  private boolean showAll;

  public ExpandableSectionedListSection(String title, ImmutableList<T> items, int collapsedItemCount) {
    this.title = title;
    this.items = items;
    this.collapsedItemCount = collapsedItemCount;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public List<T> getItems() {
    // With 8 items and a collapsed count of 3, a collapsed section returns the first 3, and after
    // setShowAll(true) it returns all 8. The collapsed count must not be negative.
    return isCollapsed() ? items.subList(0, collapsedItemCount) : items;
  }

  @Override
  public boolean hasViewMore() {
    return isCollapsed();
  }

  @Override
  public void setShowAll(boolean showAll) {
    this.showAll = showAll;
  }

  @Override
  public boolean isCollapsed() {
    // A section with no more items than the collapsed count is never collapsed, so it shows no
    // view-more row.
    return !showAll && items.size() > collapsedItemCount;
  }
}
