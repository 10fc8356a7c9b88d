/*
 * Holds a section's title and item list in final fields set by the constructor and returns them
 * unchanged, so a section never changes after it is built.
 */
package com.facebook.widget.listview;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A section whose title and items are fixed when it is made; the no-argument one is empty.
 */
public class ImmutableSectionedListSection<T> implements SectionedListSection<T> {
  private final String title;
  private final ImmutableList<T> items;

  public ImmutableSectionedListSection() {
    this(null, ImmutableList.<T>of());
  }

  /**
   * The list is returned as is by getItems; being a Guava ImmutableList, callers cannot add or
   * remove items through it.
   */
  public ImmutableSectionedListSection(String title, ImmutableList<T> items) {
    this.title = title;
    this.items = items;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public List<T> getItems() {
    return items;
  }
}
