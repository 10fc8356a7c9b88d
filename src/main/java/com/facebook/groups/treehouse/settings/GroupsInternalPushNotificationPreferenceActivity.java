/*
 * Builds a preference screen in code with two checkboxes bound to GroupsPrefKeys keys, each
 * checked by default.
 */
package com.facebook.groups.treehouse.settings;

import android.os.Bundle;
import android.preference.PreferenceScreen;

import com.facebook.R;
import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.widget.prefs.OrcaCheckBoxPreference;

/**
 * The internal push notification settings, opened from the internal settings screen: whether the
 * groups sync registers for the default push environment (GroupsDeltaSync), and whether every
 * notification is shown (GroupsNotificationsModule). Both are on by default, as their readers
 * assume.
 */
public class GroupsInternalPushNotificationPreferenceActivity extends FbPreferenceActivity {

  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // The screen is created without any XML resource, and it is installed before the checkboxes
    // are added to it.
    PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(this);
    setPreferenceScreen(preferenceScreen);
    addCheckBox(preferenceScreen, GroupsPrefKeys.USE_DEFAULT_PUSH_ENVIRONMENT,
        R.string.internal_use_default_push_environment_title);
    addCheckBox(preferenceScreen, GroupsPrefKeys.SHOW_ALL_NOTIFICATIONS,
        R.string.internal_show_all_notifications_title);
  }

  /**
   * Both checkboxes are built here, so they differ only in key and title.
   */
  private void addCheckBox(PreferenceScreen preferenceScreen, PrefKey prefKey, int titleResId) {
    OrcaCheckBoxPreference preference = new OrcaCheckBoxPreference(this);
    preference.setPrefKey(prefKey);
    preference.setTitle(titleResId);
    // The default applies only while the key has no stored value; after the user toggles the box,
    // the stored value is used.
    preference.setDefaultValue(true);
    preferenceScreen.addPreference(preference);
  }
}
