/*
 * Maps each merged position to one of two adapters. Positions below the header adapter's count go
 * to it unchanged, and the rest go to the main adapter after that count is subtracted. View types
 * are offset the same way so that the list's view recycling keeps the two apart. One observer on
 * both children forwards their change and invalidation notices, so the merged list redraws when
 * either one changes. Sticky header calls always go to the header adapter.
 */
package com.facebook.groups.feed.controller;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.facebook.widget.listview.StickyHeader$StickyHeaderAdapter;

import javax.annotation.Nullable;

/**
 * The header adapter's rows followed by the main adapter's rows, as one list. The sticky header of
 * every row is the header adapter's, when it has one.
 */
public class MergingStickyHeaderAdapter extends BaseAdapter implements StickyHeader$StickyHeaderAdapter {
  private final ListAdapter headerAdapter;
  private final ListAdapter mainAdapter;

  public MergingStickyHeaderAdapter(ListAdapter headerAdapter, ListAdapter mainAdapter) {
    this.headerAdapter = headerAdapter;
    this.mainAdapter = mainAdapter;
    // A change in the header adapter's count shifts every main row, so a notice from either child
    // is passed on as a change to the whole merged list.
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
    headerAdapter.registerDataSetObserver(observer);
    mainAdapter.registerDataSetObserver(observer);
  }

  private boolean isHeaderRow(int position) {
    // Reads the count on each call, so the split follows the header adapter's current size.
    return position < this.headerAdapter.getCount();
  }

  private int mainPosition(int position) {
    // Example: with 2 header rows, merged position 5 is main position 3.
    return position - this.headerAdapter.getCount();
  }

  @Override
  public int getCount() {
    return this.headerAdapter.getCount() + this.mainAdapter.getCount();
  }

  @Override
  public Object getItem(int position) {
    return isHeaderRow(position) ? this.headerAdapter.getItem(position) : this.mainAdapter.getItem(mainPosition(position));
  }

  @Override
  public long getItemId(int position) {
    return isHeaderRow(position) ? this.headerAdapter.getItemId(position) : this.mainAdapter.getItemId(mainPosition(position));
  }

  @Override
  public int getViewTypeCount() {
    // The sum of both counts, which covers every shifted type that getItemViewType returns.
    return this.headerAdapter.getViewTypeCount() + this.mainAdapter.getViewTypeCount();
  }

  /**
   * The main adapter's view types follow the header adapter's, so the two never share a view.
   */
  @Override
  public int getItemViewType(int position) {
    if (isHeaderRow(position)) {
      return this.headerAdapter.getItemViewType(position);
    }
    int type = this.mainAdapter.getItemViewType(mainPosition(position));
    // Negative types, such as the platform's ignore type, pass through unshifted. Example: if the
    // header adapter has 2 types, main type 1 becomes 3.
    return type < 0 ? type : this.headerAdapter.getViewTypeCount() + type;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return isHeaderRow(position)
        ? this.headerAdapter.getView(position, convertView, parent)
        : this.mainAdapter.getView(mainPosition(position), convertView, parent);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return this.headerAdapter.areAllItemsEnabled() && this.mainAdapter.areAllItemsEnabled();
  }

  @Override
  public boolean isEnabled(int position) {
    return isHeaderRow(position) ? this.headerAdapter.isEnabled(position) : this.mainAdapter.isEnabled(mainPosition(position));
  }

  @Override
  @Nullable
  public View getStickyHeaderView(int position, @Nullable View convertView, ViewGroup parent) {
    // Receives merged positions, including those of main rows, and passes them to the header
    // adapter unchanged.
    return this.headerAdapter instanceof StickyHeader$StickyHeaderAdapter
        ? ((StickyHeader$StickyHeaderAdapter) this.headerAdapter).getStickyHeaderView(position, convertView, parent)
        : null;
  }

  @Override
  public int getStickyHeaderViewType(int position) {
    // Without a sticky header adapter, every row reports type 0.
    return this.headerAdapter instanceof StickyHeader$StickyHeaderAdapter
        ? ((StickyHeader$StickyHeaderAdapter) this.headerAdapter).getStickyHeaderViewType(position)
        : 0;
  }

  @Override
  public int getHeaderHeight(int position) {
    // Without a sticky header adapter, every row reports a height of 0.
    return this.headerAdapter instanceof StickyHeader$StickyHeaderAdapter
        ? ((StickyHeader$StickyHeaderAdapter) this.headerAdapter).getHeaderHeight(position)
        : 0;
  }
}
