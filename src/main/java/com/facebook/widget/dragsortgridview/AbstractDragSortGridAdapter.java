/*
 * Gives each item a stable id, numbered in the order items are first looked up, so ids follow
 * items across moveItem reorders; subclasses supply the item count, getItem and the move.
 */
package com.facebook.widget.dragsortgridview;

import android.widget.BaseAdapter;

import com.google.common.collect.Maps;

import java.util.Map;

public abstract class AbstractDragSortGridAdapter extends BaseAdapter {

  private Map<Object, Integer> itemIdMap = Maps.newHashMap();

  @Override
  public final boolean hasStableIds() {
    return true;
  }

  public abstract int getItemCount();

  public abstract void moveItem(int srcPos, int destPos);

  @Override
  public long getItemId(int position) {
    long id = -1;
    // Ids are only looked up for positions inside the adapter; any other position returns -1.
    if (position >= 0 && position < getItemCount()) {
      Object item = getItem(position);
      Integer mapped = itemIdMap.get(item);
      if (mapped == null) {
        // Ids count up from 0 and entries are never removed, so the first item seen gets 0 and the
        // next new one gets 1; items that compare equal share one id.
        mapped = itemIdMap.size();
        itemIdMap.put(item, mapped);
      }
      id = mapped;
    }
    return id;
  }
}
