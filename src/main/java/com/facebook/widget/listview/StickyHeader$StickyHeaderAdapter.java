package com.facebook.widget.listview;

import android.view.View;
import android.view.ViewGroup;

import javax.annotation.Nullable;

/**
 * An adapter whose rows have a header that stays pinned over the top of the list while the row is
 * the first one shown.
 */
public interface StickyHeader$StickyHeaderAdapter {
  /**
   * The header for the row at position, or null for none; convertView is the last header given
   * for a row of the same header type, to be reused.
   */
  @Nullable
  View getStickyHeaderView(int position, @Nullable View convertView, ViewGroup parent);

  /** Headers of one type can reuse each other's view. */
  int getStickyHeaderViewType(int position);

  /** The height of the header of the row at position, in pixels; 0 shows none. */
  int getHeaderHeight(int position);
}
