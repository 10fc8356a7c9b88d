/*
 * Drives the notification mute setting two ways: directly through the controller singleton taken
 * from the application's injector, and through the chrome activity's UI on the Robolectric main
 * looper against the server the sandbox setting points at. The first test reads the switch from a
 * freshly built preference view after each controller call, so the switch's state comes from what
 * the controller stored. The second test swipes to the settings tab, opens the mute dialog,
 * rotates, finds the recreated dialog by its tag, picks a length, and polls the server's received
 * log until the mutation arrives or twenty seconds pass.
 */
package com.facebook.groups.treehouse.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.groups.widget.preferenceview.PushNotificationsPreferenceView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * A mute that the notifications controller stores shows on the settings' push switch, and a cleared
 * one clears it; the mute length picked in the settings tab's dialog reaches the server, also after
 * a rotation recreated the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsMuteKeyTest {
  @Test
  public void storedMuteShowsOnThePushSwitch() {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    GroupsNotificationsController controller = GroupsNotificationsController.getInstance(app.getFbInjector());
    // Mutes until one hour from now, in epoch seconds: a clock at 1000000 ms gives 1000 s, so the
    // mute ends at 4600.
    controller.setMuteUntil(System.currentTimeMillis() / 1000L + 3600L);
    // pushSwitch builds a new view each time, so this reads the stored mute rather than an earlier
    // view's state.
    assertFalse(pushSwitch(app).isChecked());
    controller.clearMute();
    assertTrue(pushSwitch(app).isChecked());
  }

  /** The settings tab's mute dialog, recreated by a rotation, still sends the length picked. */
  @Test
  public void muteAskedBeforeARotationIsSentAfterIt() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    // Both the server and the session are set up before the activity is built, so its start
    // already runs against them.
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    ActivityController<GroupsChromeActivity> chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup();
    ViewPager pager = (ViewPager) chrome.get().findViewById(R.id.groups_chrome_view_pager);
    // A one-pixel fake drag comes before the jump to item 2; idling the looper afterwards lets
    // that tab's views get created so the switch can be found.
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    pager.setCurrentItem(2);
    ShadowLooper.idleMainLooper();
    ((CompoundButton) chrome.get().findViewById(R.id.push_notification_preference_switch)).performClick();
    ShadowLooper.idleMainLooper();
    // recreate() tears down and rebuilds the activity, so the dialog looked up next is the
    // restored fragment, not the one the click made.
    chrome.recreate();
    ShadowLooper.idleMainLooper();
    DialogFragment dialog = (DialogFragment) chrome.get().getSupportFragmentManager()
        .findFragmentByTag("push_notifications_setting_dialog_tag");
    // list() walks the dialog window's view tree to reach its ListView; position 0 picks the first
    // mute length.
    list(dialog.getDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
    // Polls for up to 20 s, advancing the main looper 50 ms and sleeping each pass so background
    // work can reach the server.
    long deadline = System.currentTimeMillis() + 20000;
    while (!server.getReceived().contains("MutePushNotificationsMutation") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    // The received log is the failure message, showing what did reach the server.
    assertTrue(server.getReceived().toString(), server.getReceived().contains("MutePushNotificationsMutation"));
  }

  /** The dialog's list of mute lengths. */
  private static ListView list(View view) {
    // Depth-first: returns the first ListView in pre-order, or null when the tree holds none.
    if (view instanceof ListView) {
      return (ListView) view;
    }
    // The instanceof test in the condition ends the loop at once for a plain View.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ListView list = list(((ViewGroup) view).getChildAt(i));
      if (list != null) {
        return list;
      }
    }
    return null;
  }

  private static CompoundButton pushSwitch(GroupsApplication app) {
    // Builds an unattached preference view on each call and returns its switch.
    return (CompoundButton) new PushNotificationsPreferenceView(app).findViewById(R.id.push_notification_preference_switch);
  }
}
