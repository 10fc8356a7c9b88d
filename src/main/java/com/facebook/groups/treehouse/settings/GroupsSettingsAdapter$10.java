/*
 * Click handler that launches GroupsInternalSettingsActivity through the owning adapter's
 * secureContextHelper, using the clicked view's context both to build the explicit intent and to
 * start it.
 */
package com.facebook.groups.treehouse.settings;

import android.content.Intent;
import android.view.View;

/**
 * Opens the internal (employee) settings screen.
 */
class GroupsSettingsAdapter$10 implements View.OnClickListener {
  final GroupsSettingsAdapter adapter;

  GroupsSettingsAdapter$10(GroupsSettingsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent().setClass(view.getContext(), GroupsInternalSettingsActivity.class);
    adapter.secureContextHelper.startActivity(intent, view.getContext());
  }
}
