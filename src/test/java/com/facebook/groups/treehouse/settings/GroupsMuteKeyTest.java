package com.facebook.groups.treehouse.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.facebook.R;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.widget.preferenceview.PushNotificationsPreferenceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mute that the notifications controller stores shows on the settings' push switch, and a cleared
 * one clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsMuteKeyTest {
  @Test
  public void storedMuteShowsOnThePushSwitch() {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    GroupsNotificationsController controller = GroupsNotificationsController.getInstance(app.getFbInjector());
    controller.setMuteUntil(System.currentTimeMillis() / 1000L + 3600L);
    assertFalse(pushSwitch(app).isChecked());
    controller.clearMute();
    assertTrue(pushSwitch(app).isChecked());
  }

  private static CompoundButton pushSwitch(GroupsApplication app) {
    return (CompoundButton) new PushNotificationsPreferenceView(app).findViewById(R.id.push_notification_preference_switch);
  }
}
