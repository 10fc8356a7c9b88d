/*
 * Describes a titled list of items, with default behaviour for a plain section that has no "view
 * more" row, never collapses and keeps nothing cached; sections with those features override the
 * defaults.
 */
package com.facebook.widget.listview;

import java.util.List;

/**
 * One titled section of a sectioned list. Sections that offer a "view more" row or collapse
 * override the defaults, which describe a plain, always expanded section.
 */
public interface SectionedListSection<T> {
  String getTitle();

  List<T> getItems();

  default boolean hasViewMore() {
    return false;
  }

  /** A section without a "view more" row always shows all its items. */
  default void setShowAll(boolean showAll) {
  }

  default boolean isCollapsed() {
    return false;
  }

  /** Sections that cache what they show refresh it here. */
  default void onDataChanged(boolean hasDataChanged) {
  }
}
