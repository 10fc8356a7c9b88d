/*
 * Opens the internal settings screens through intents, as the settings tab does, and checks that
 * they show and keep stored values. The web server tier and sandbox address that pointAtStandIns
 * stores must appear in the screen and stay in shared preferences after it opens. A push checkbox
 * unchecked on one instance of its screen must read unchecked on a fresh instance and in storage.
 */
package com.facebook.groups.treehouse.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The internal settings screens, opened as the settings tab opens them, show the stored values
 * and keep them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsInternalSettingsTest {
  @Test
  public void internalSettingsKeepTheStoredValues() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    // The tier and the sandbox address are stored before the screen is built, so the screen must
    // read them from storage.
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    GroupsInternalSettingsActivity settings = Robolectric.buildActivity(GroupsInternalSettingsActivity.class,
        new Intent().setClass(app, GroupsInternalSettingsActivity.class)).setup().get();
    assertEquals("sandbox", ((ListPreference) settings.findPreference(InternalHttpPrefKeys.WEB_SERVER_TIER.getKeyString())).getValue());
    assertEquals(server.getAddress(), ((EditTextPreference) settings.findPreference(InternalHttpPrefKeys.WEB_SERVER_SANDBOX.getKeyString())).getText());
    FbSharedPreferencesImpl prefs = FbSharedPreferencesImpl.getInstance(app.getFbInjector());
    // Reading the tier back from preferences shows that opening the screen kept the stored value.
    assertEquals("sandbox", prefs.getString(InternalHttpPrefKeys.WEB_SERVER_TIER, null));

    // A push setting turned off stays off when its screen is opened again.
    String key = GroupsPrefKeys.USE_DEFAULT_PUSH_ENVIRONMENT.getKeyString();
    // The same intent builds two separate activities, so the second one can only learn the
    // checkbox state from storage.
    Intent push = new Intent(settings, GroupsInternalPushNotificationPreferenceActivity.class);
    ((CheckBoxPreference) Robolectric.buildActivity(GroupsInternalPushNotificationPreferenceActivity.class, push)
        .setup().get().findPreference(key)).setChecked(false);
    assertFalse(((CheckBoxPreference) Robolectric.buildActivity(GroupsInternalPushNotificationPreferenceActivity.class, push)
        .setup().get().findPreference(key)).isChecked());
    // The default passed is true, so false comes back only if false was actually stored.
    assertFalse(prefs.getBoolean(GroupsPrefKeys.USE_DEFAULT_PUSH_ENVIRONMENT, true));
  }
}
