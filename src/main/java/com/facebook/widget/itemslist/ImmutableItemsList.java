/*
 * An immutable holder for one section. ImmutableItemsListIndex lays such sections end to end and
 * reads row 0 as the header when the flag is set.
 */
package com.facebook.widget.itemslist;

import com.google.common.collect.ImmutableList;

/**
 * One section of a list: its rows, the first of which is the section's pinned header when
 * hasStickyHeader is set.
 */
public class ImmutableItemsList {
  public final ImmutableList<Object> items;
  public final boolean hasStickyHeader;

  public ImmutableItemsList(ImmutableList<Object> items, boolean hasStickyHeader) {
    this.items = items;
    this.hasStickyHeader = hasStickyHeader;
  }
}
