/*
 * Click listener for group settings rows. It reads the group back from the clicked row and starts
 * an activity with the intent that TreehouseSettingsIntentBuilder builds for that group.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * A click on a group's settings row opens that group's notification settings.
 */
public class GroupSettingsRowOnClickListener implements View.OnClickListener {
  private final TreehouseSettingsIntentBuilder intentBuilder;
  private final SecureContextHelper secureContextHelper;

  @Inject
  public GroupSettingsRowOnClickListener(TreehouseSettingsIntentBuilder intentBuilder, SecureContextHelper secureContextHelper) {
    this.intentBuilder = intentBuilder;
    this.secureContextHelper = secureContextHelper;
  }

  public static GroupSettingsRowOnClickListener getInstance(InjectorLike injector) {
    return new GroupSettingsRowOnClickListener(
        TreehouseSettingsIntentBuilder.getInstance(injector), DefaultSecureContextHelper.getInstance(injector));
  }

  @Override
  public void onClick(View view) {
    // The cast requires that this listener is set only on GroupSettingsRowView instances; any
    // other view throws ClassCastException.
    GroupsCommonDataInterfaces$GroupCommonData group = ((GroupSettingsRowView) view).getGroup();
    // A row that holds no group does nothing when clicked.
    if (group != null) {
      secureContextHelper.startActivity(intentBuilder.buildIntent(group, true), view.getContext());
    }
  }
}
