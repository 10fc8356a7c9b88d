/*
 * Dialog button listener that only calls dismiss; the pressed button index is ignored and no other
 * call is made, so nothing else changes.
 */
package com.facebook.groups.treehouse.settings;

import android.content.DialogInterface;

/**
 * "No" in the logout confirmation: closes the dialog and stays logged in.
 */
class GroupsSettingsAdapter$12 implements DialogInterface.OnClickListener {
  final GroupsSettingsAdapter adapter;

  GroupsSettingsAdapter$12(GroupsSettingsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
