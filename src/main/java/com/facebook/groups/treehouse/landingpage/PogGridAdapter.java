/*
 * Backs a drag-sort grid of groups, keeping the group models and a parallel list of their ids in
 * the same order. A drag moves an entry in both lists, records its new position in the reorder
 * cache and tells the optional listener. setGroups applies the cached moves to each list that
 * comes from the store, so a reorder not yet saved survives store updates. saveOrder hands the id
 * order to the store and empties the cache.
 */
package com.facebook.groups.treehouse.landingpage;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.widget.groupgriditem.GroupsGroupGridItemView;
import com.facebook.widget.dragsortgridview.AbstractDragSortGridAdapter;
import com.google.common.collect.Lists;

import java.util.List;

public class PogGridAdapter extends AbstractDragSortGridAdapter {
  private double cellWidth;
  private PogGridAdapter$ReorderListener reorderListener;
  private List<GroupsCommonDataModels$GroupCommonDataModel> groups;
  private List<String> groupIds;
  private GroupsStore groupsStore;
  private PogGridAdapter$ReorderCache reorderCache;

  public PogGridAdapter(
          GroupsStore groupsStore,
          double cellSize
  ){

    cellWidth = cellSize;
    groups = Lists.newArrayList();
    groupIds = Lists.newArrayList();
    reorderCache = new PogGridAdapter$ReorderCache();
    this.groupsStore = groupsStore;
  }

  /**
   * Pretty simple, we remove the item from the old position, and then move it to
   * the new position.
   */
  @Override
  public final void moveItem(int dragStartPosition, int dragEndPosition) {
    // Drops that end at or past the item count are ignored; the start position is not checked
    // here.
    if(dragEndPosition < getCount()) {
      // The end index applies to the list after removal: moving 0 to 2 in [A,B,C] removes A to
      // give [B,C], then inserts at 2 to give [B,C,A].
      GroupsCommonDataModels$GroupCommonDataModel movingModel = groups.remove(dragStartPosition);
      groups.add(dragEndPosition, movingModel);

      // We also have to track swapped out ids
      String movingId = groupIds.remove(dragStartPosition);
      // The ids must move exactly like the models, or saveOrder would send an order different from
      // the one shown.
      groupIds.add(dragEndPosition, movingId);

      // cache this change in order to persist it
      reorderCache.recordPosition(movingId, dragEndPosition);

      if(reorderListener != null) {
        reorderListener.onReorder(dragStartPosition, dragEndPosition);
      }
    }
  }

  @Override
  public final int getItemCount() {
    return groups.size();
  }

  @Override
  public int getCount() {
    return groups.size();
  }

  @Override
  public Object getItem(int position) {
    return groups.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Group ids must be decimal strings, since Long.parseLong throws NumberFormatException
    // otherwise.
    return Long.parseLong(groups.get(position).getId());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Recycled views are cast directly, so this adapter's grid must only pass back
    // GroupsGroupGridItemView instances.
    GroupsGroupGridItemView gridItemView = (GroupsGroupGridItemView)convertView;

    if(gridItemView == null) {
      gridItemView = new GroupsGroupGridItemView(parent.getContext());
    }

    gridItemView.bindGroup(groups.get(position), cellWidth);

    // Every cell gets the same view id.
    gridItemView.setId(R.id.pog_item_view);

    return gridItemView;
  }

  public final void setGroups(List<GroupsCommonDataModels$GroupCommonDataModel> groups) {
    // Cached moves are applied before anything else, and groupIds is rebuilt from that result so
    // both lists stay parallel.
    this.groups = reorderCache.applyCachedOrder(groups);
    groupIds = Lists.newArrayList();

    for(int i = 0; i < this.groups.size(); i++) {
      groupIds.add(this.groups.get(i).getId());
    }
    notifyDataSetChanged();
  }

  public final void saveOrder() {
    groupsStore.reorderGroups(groupIds);
    // Cleared only after the ids go to the store, so moves made afterwards are tracked from a
    // fresh cache.
    reorderCache.clear();
  }

  public final void setReorderListener(PogGridAdapter$ReorderListener reorderListener) {
    this.reorderListener = reorderListener;
  }

}
