/*
 * Click handler that restarts the hosting activity's own class with a target_fragment extra naming
 * the full-list settings fragment type, launched through the adapter's secureContextHelper.
 */
package com.facebook.groups.treehouse.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.util.ContextUtils;

/**
 * Opens the settings of all groups (the full list), in the activity that shows this settings page,
 * through its fragment type.
 */
class GroupsSettingsAdapter$3 implements View.OnClickListener {
  final GroupsSettingsAdapter adapter;

  GroupsSettingsAdapter$3(GroupsSettingsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // Finds the enclosing Activity from the view's context; the view must live inside an activity,
    // because the result is used on the next line with no null check.
    Activity activity = ContextUtils.findContextOfType(view.getContext(), Activity.class);
    Intent intent = new Intent(view.getContext().getApplicationContext(), activity.getClass());
    intent.putExtra("target_fragment", FragmentConstants.groupsFullListSettingsFragmentType);
    adapter.secureContextHelper.startActivity(intent, (Context) activity);
  }
}
