/*
 * Row factory for the all-groups settings row: each createView call builds a new
 * AllGroupsSettingsRowView on the parent's context.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.groupsettingsrow.AllGroupsSettingsRowView;

/**
 * View type for the all-groups row. It keeps no state, so the single static instance can be shared.
 */
final class GroupsSettingAdapterRows$6 implements StaticAdapter$ViewType {
  @Override
  public final View createView(ViewGroup parent) {
    // The parent only supplies the context; the view is returned without being attached to it.
    return new AllGroupsSettingsRowView(parent.getContext());
  }
}
