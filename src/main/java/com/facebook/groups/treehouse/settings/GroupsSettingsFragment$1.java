/*
 * Listener that calls notifyDataSetChanged on the fragment's settingsAdapter so all bound rows
 * rebind; the field is read on each call and must be set before any change arrives.
 */
package com.facebook.groups.treehouse.settings;

/**
 * Redraws the settings rows when the notification settings change, so the push row shows the new
 * state.
 */
class GroupsSettingsFragment$1 implements SettingsStateChangeListener {
  final GroupsSettingsFragment fragment;

  GroupsSettingsFragment$1(GroupsSettingsFragment groupsSettingsFragment) {
    this.fragment = groupsSettingsFragment;
  }

  @Override
  public final void onStateChanged() {
    this.fragment.settingsAdapter.notifyDataSetChanged();
  }
}
