/*
 * Click handler that passes the clicked view's context to the owning adapter's bugReporter, which
 * starts the report; nothing else happens here.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;

/**
 * Starts a bug report from the settings' "Report a problem" row.
 */
class GroupsSettingsAdapter$6 implements View.OnClickListener {
  final GroupsSettingsAdapter adapter;

  GroupsSettingsAdapter$6(GroupsSettingsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    adapter.bugReporter.startBugReport(view.getContext());
  }
}
