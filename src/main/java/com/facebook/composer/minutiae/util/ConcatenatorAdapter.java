/*
 * Maps each position of the combined list to one child adapter and a local position, then
 * delegates the call to that child. It finds the child by walking the children's current counts in
 * order. Counts are read afresh on every call, so nothing is cached and a child's change shows at
 * once; each lookup costs time linear in the number of children. One observer registered on every
 * child re-posts changes and invalidations as this adapter's own.
 */
package com.facebook.composer.minutiae.util;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.google.common.collect.ImmutableList;

/**
 * One list made of several adapters' rows, one adapter after the other. A change in any of them
 * is a change of the whole; view types are kept apart per adapter so rows are only recycled into
 * views of their own adapter.
 */
public class ConcatenatorAdapter extends BaseAdapter {
  /**
   * The set and order of children are fixed at construction, but each child's row count may
   * change.
   */
  private final ImmutableList<? extends ListAdapter> adapters;

  public ConcatenatorAdapter(ImmutableList<? extends ListAdapter> adapters) {
    this.adapters = adapters;
    // A single observer is enough for all children, because it keeps no per-child state and simply
    // re-notifies this adapter.
    DataSetObserver observer = new DataSetObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
        notifyDataSetInvalidated();
      }
    };
    for (ListAdapter adapter : adapters) {
      adapter.registerDataSetObserver(observer);
    }
  }

  @Override
  public int getCount() {
    int count = 0;
    for (ListAdapter adapter : adapters) {
      count += adapter.getCount();
    }
    return count;
  }

  @Override
  public Object getItem(int position) {
    // Example: with children of 3 and 2 rows, position 4 falls in child 1 at local position 4 - 3
    // = 1.
    int adapterIndex = adapterIndexOf(position);
    return adapters.get(adapterIndex).getItem(position - offsetOf(adapterIndex));
  }

  @Override
  public long getItemId(int position) {
    int adapterIndex = adapterIndexOf(position);
    return adapters.get(adapterIndex).getItemId(position - offsetOf(adapterIndex));
  }

  @Override
  public int getViewTypeCount() {
    // Summed, so that each child gets its own range of view type numbers.
    int count = 0;
    for (ListAdapter adapter : adapters) {
      count += adapter.getViewTypeCount();
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    int adapterIndex = adapterIndexOf(position);
    int type = adapters.get(adapterIndex).getItemViewType(position - offsetOf(adapterIndex));
    if (type == IGNORE_ITEM_VIEW_TYPE) {
      return type;
    }
    // Shifts the child's type past the types of the children before it. Example: with children
    // having 2 and 3 types, type 1 of the second child becomes 2 + 1 = 3, clear of the first
    // child's 0 and 1. IGNORE_ITEM_VIEW_TYPE is returned unshifted, so the list still skips
    // recycling those rows.
    int typeOffset = 0;
    for (int i = 0; i < adapterIndex; i++) {
      typeOffset += adapters.get(i).getViewTypeCount();
    }
    return typeOffset + type;
  }

  @Override
  public boolean areAllItemsEnabled() {
    // True only when every child reports all its items enabled. With no children it is true.
    for (ListAdapter adapter : adapters) {
      if (!adapter.areAllItemsEnabled()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isEnabled(int position) {
    int adapterIndex = adapterIndexOf(position);
    return adapters.get(adapterIndex).isEnabled(position - offsetOf(adapterIndex));
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int adapterIndex = adapterIndexOf(position);
    // The recycler picks convertView by this row's shifted type, so it is either null or a view
    // this same child built.
    return adapters.get(adapterIndex).getView(position - offsetOf(adapterIndex), convertView, parent);
  }

  /** Throws IndexOutOfBoundsException for a position past the last row. */
  private int adapterIndexOf(int position) {
    // Subtracts each child's count until the remainder fits inside a child. Example: for counts 3,
    // 0 and 2, position 3 leaves 0 after the first child, fails 0 < 0 at the empty second child,
    // and lands in the third at 0. An empty child is therefore never chosen.
    int remaining = position;
    for (int i = 0; i < adapters.size(); i++) {
      int count = adapters.get(i).getCount();
      if (remaining < count) {
        return i;
      }
      remaining -= count;
    }
    throw new IndexOutOfBoundsException("No row at " + position + " of " + getCount());
  }

  /**
   * The number of rows in all children before adapterIndex. It is subtracted from a combined
   * position to get the child's local position.
   */
  private int offsetOf(int adapterIndex) {
    int offset = 0;
    for (int i = 0; i < adapterIndex; i++) {
      offset += adapters.get(i).getCount();
    }
    return offset;
  }
}
