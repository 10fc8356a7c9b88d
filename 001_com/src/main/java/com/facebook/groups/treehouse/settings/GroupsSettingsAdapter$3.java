package com.facebook.groups.treehouse.settings;

import android.content.Intent;
import android.view.View;

/**
 * Opens the groups start screen, which lists all of the user's groups.
 */
class GroupsSettingsAdapter$3 implements View.OnClickListener {
  final GroupsSettingsAdapter adapter;

  GroupsSettingsAdapter$3(GroupsSettingsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent().setComponent(adapter.groupsStartActivityComponent);
    adapter.secureContextHelper.startActivity(intent, view.getContext());
  }
}
