/*
 * Flattens sections into one list where each section takes a header row followed by its item rows.
 * Every position-based method first maps the position through getSectionAndRow, then asks the
 * subclass for the section or the item. The mapping walks the sections from the start on each
 * call, so its cost grows with the section count.
 */
package com.facebook.widget.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over sections: each section shows as its header row followed by its item rows.
 * Subclasses describe sections and items; this class maps list positions onto them.
 */
public abstract class SectionedListAdapter extends BaseAdapter {
  public abstract int getSectionCount();

  public abstract int getItemCount(int sectionIndex);

  public abstract Object getSection(int sectionIndex);

  public abstract Object getItem(int sectionIndex, int itemIndex);

  public abstract View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent);

  /** isOverflow is true for the last row of its section. */
  public abstract View getItemView(int sectionIndex, int itemIndex, boolean isOverflow, View convertView, ViewGroup parent);

  public abstract boolean isItemEnabled(int sectionIndex, int itemIndex);

  public abstract int getSectionViewType(int sectionIndex);

  public abstract int getItemViewType(int sectionIndex, int itemIndex);

  public abstract boolean isSectionListEmpty();

  /**
   * The section and item of a list position; the item is -1 on the section's header row.
   */
  public final int[] getSectionAndRow(int position) {
    int sectionCount = getSectionCount();
    for (int section = 0; section < sectionCount; section++) {
      // A section with no items still takes one row for its header.
      int rows = 1 + getItemCount(section);
      // E.g. sections of 2 and 3 items: position 4 skips section 0's 3 rows, leaving 1, which is
      // below section 1's 4 rows, giving {1, 0}, the first item of section 1.
      if (position < rows) {
        return new int[] {section, position - 1};
      }
      position -= rows;
    }
    // Reached when position is negative is never the case here, since a negative position is below
    // the first section's rows; it is reached only for a position at or past getCount.
    throw new IndexOutOfBoundsException("No row at position " + position);
  }

  @Override
  public int getCount() {
    int count = 0;
    int sectionCount = getSectionCount();
    for (int section = 0; section < sectionCount; section++) {
      // Sums header plus items per section, e.g. sections of 2 and 3 items give 7 rows.
      count += 1 + getItemCount(section);
    }
    return count;
  }

  @Override
  public Object getItem(int position) {
    int[] at = getSectionAndRow(position);
    // A header row yields the section object, an item row the item.
    return at[1] < 0 ? getSection(at[0]) : getItem(at[0], at[1]);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they change whenever rows are inserted or removed above.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    int[] at = getSectionAndRow(position);
    return at[1] < 0 ? getSectionViewType(at[0]) : getItemViewType(at[0], at[1]);
  }

  @Override
  public boolean isEnabled(int position) {
    int[] at = getSectionAndRow(position);
    // The short-circuit keeps isItemEnabled from being called with the header's -1 item index.
    return at[1] >= 0 && isItemEnabled(at[0], at[1]);
  }

  /** Header rows are never enabled. */
  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isSectionListEmpty();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int[] at = getSectionAndRow(position);
    if (at[1] < 0) {
      return getSectionHeaderView(at[0], convertView, parent);
    }
    // E.g. a section of 3 items marks item 2 as its last row.
    boolean isLast = at[1] == getItemCount(at[0]) - 1;
    return getItemView(at[0], at[1], isLast, convertView, parent);
  }
}
