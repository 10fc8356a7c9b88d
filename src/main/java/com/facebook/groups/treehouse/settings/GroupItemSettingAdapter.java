/*
 * List adapter over an immutable list of groups. setItems replaces the whole list and tells the
 * list to redraw. Each row is a GroupSettingsRowView bound to its group, and all rows share one
 * click listener.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * The rows of the all-groups settings page: one settings row per group, in the order given, each
 * opening that group's settings when clicked.
 */
public class GroupItemSettingAdapter extends BaseAdapter {
  private final GroupSettingsRowOnClickListener rowClickListener;
  /**
   * Starts empty, so there are no rows before the first setItems.
   */
  private ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> items = ImmutableList.of();

  @Inject
  public GroupItemSettingAdapter(GroupSettingsRowOnClickListener rowClickListener) {
    this.rowClickListener = rowClickListener;
  }

  public static GroupItemSettingAdapter getInstance(InjectorLike injector) {
    return new GroupItemSettingAdapter(GroupSettingsRowOnClickListener.getInstance(injector));
  }

  public final void setItems(ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public GroupsCommonDataModels$GroupCommonDataModel getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so a group's id changes when setItems reorders the list.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view is reused only if it is already a settings row; any other view is ignored
    // and a new row is made.
    GroupSettingsRowView rowView = convertView instanceof GroupSettingsRowView
        ? (GroupSettingsRowView) convertView
        : new GroupSettingsRowView(parent.getContext());
    rowView.bindGroup(getItem(position));
    // One listener serves every row; it reads the group from the clicked row view itself.
    rowView.setOnClickListener(rowClickListener);
    return rowView;
  }
}
