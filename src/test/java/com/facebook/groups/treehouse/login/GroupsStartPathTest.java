/*
 * Walks the launcher's routing under Robolectric, building each activity from the intent the one
 * before it started, as read by nextStarted. The first test follows a signed-in viewer with no
 * stored gatekeepers from GroupsStartActivity to the NUX, back to the start for the gatekeeper
 * fetch, then to the welcome screen and the chrome, and checks that a later start goes straight to
 * the chrome. The other two sign out through LogoutFragment and check that the launcher shows its
 * signed-out text, starts nothing and stays open, also after a recreate. The helpers poll the main
 * looper every 20 ms for up to 20 seconds.
 */
package com.facebook.groups.treehouse.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.auth.login.LogoutFragment;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest;
import com.facebook.groups.treehouse.nux.GroupsLoginNuxActivity;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The start path of a signed-in viewer: the first screen finds no gatekeepers stored, so the start
 * fetches them; the welcome NUX shows once, then the chrome with its landing page. After Logout,
 * the signed-out viewer stays on the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsStartPathTest {
  @Test
  public void theNuxShowsOnceThenTheChromeWithItsLandingPage() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app, false);
    // The first start, built with no extras, routes to the NUX rather than to the chrome.
    Intent nux = nextStarted(Robolectric.buildActivity(GroupsStartActivity.class).setup().get());
    assertEquals(GroupsLoginNuxActivity.class.getName(), nux.getComponent().getClassName());

    // The NUX is the first screen: without stored gatekeepers it asks the start for the blocking fetch.
    Intent start = nextStarted(Robolectric.buildActivity(GroupsLoginNuxActivity.class, nux).setup().get());
    assertEquals(GroupsStartActivity.class.getName(), start.getComponent().getClassName());
    // The start built from the NUX's intent makes the gatekeeper request and sends the viewer back
    // to the NUX.
    nux = nextStarted(Robolectric.buildActivity(GroupsStartActivity.class, start).setup().get());
    // getReceived lists the requests the server handled, so the gatekeeper call is identified by
    // its method and path.
    assertTrue(server.getReceived().contains("GET method/mobile.gatekeepers"));

    GroupsLoginNuxActivity welcome = Robolectric.buildActivity(GroupsLoginNuxActivity.class, nux).setup().get();
    // The greeting includes the viewer's name as the server serves it.
    assertEquals("Welcome to Groups, Ada", ((TextView) welcome.findViewById(R.id.welcome_message)).getText().toString());
    welcome.findViewById(R.id.get_started_button).performClick();
    // The intent sent by the get-started button goes to
    // GroupsLandingPageSyncTest.openChromeAndSync, and the grid of the chrome it returns is
    // checked next.
    GroupsChromeActivity chrome = GroupsLandingPageSyncTest.openChromeAndSync(nextStarted(welcome));
    // Two groups on this viewer's landing grid.
    assertEquals(2, ((AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid)).getAdapter().getCount());

    // Completed once, the NUX is left out.
    Intent next = nextStarted(Robolectric.buildActivity(GroupsStartActivity.class).setup().get());
    // The completed NUX is remembered, so a fresh start with no extras now goes straight to the
    // chrome.
    assertEquals(GroupsChromeActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void afterLogoutTheLauncherSaysNobodyIsSignedInAndStays() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    // Logout, as the settings tab opens it: the launcher ends the session and closes.
    Intent logout = new Intent(app, GroupsStartActivity.class)
        .putExtra(GroupsStartActivity.LOGIN_FRAGMENT_STATE, LogoutFragment.class.getName());
    // Built with LOGIN_FRAGMENT_STATE naming LogoutFragment, the launcher is already finishing
    // once setup returns.
    assertTrue(Robolectric.buildActivity(GroupsStartActivity.class, logout).setup().get().isFinishing());

    // The chrome sends the signed-out viewer to the launcher, which says so and goes nowhere.
    Intent launcher = nextStarted(Robolectric.buildActivity(GroupsChromeActivity.class).setup().get());
    assertEquals(GroupsStartActivity.class.getName(), launcher.getComponent().getClassName());
    // The launcher is built from the chrome's own redirect intent, as the system would start it.
    GroupsStartActivity start = Robolectric.buildActivity(GroupsStartActivity.class, launcher).setup().get();
    ViewGroup content = (ViewGroup) start.findViewById(android.R.id.content);
    // Waits until the launcher has put a child into its content view; the message is that first
    // child.
    for (long deadline = System.currentTimeMillis() + 20000; content.getChildCount() == 0 && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
    }
    assertEquals(start.getString(R.string.groups_start_signed_out), ((TextView) content.getChildAt(0)).getText().toString());
    // No next activity: the signed-out launcher starts nothing at all.
    assertNull(shadowOf(start).getNextStartedActivity());
    // It does not finish either, so the viewer stays on it.
    assertFalse(start.isFinishing());
  }

  @Test
  public void theSignedOutLauncherStillSaysSoWhenRotated() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    Robolectric.buildActivity(GroupsStartActivity.class, new Intent(app, GroupsStartActivity.class)
        .putExtra(GroupsStartActivity.LOGIN_FRAGMENT_STATE, LogoutFragment.class.getName())).setup();
    // A plain launcher intent after the logout, with no extras.
    ActivityController<GroupsStartActivity> launcher = Robolectric.buildActivity(GroupsStartActivity.class).setup();
    assertEquals(app.getString(R.string.groups_start_signed_out), shownText(launcher.get()));
    // recreate destroys the activity and builds it again, as a rotation does; the text has to
    // appear again in the new instance.
    launcher.recreate();
    assertEquals(app.getString(R.string.groups_start_signed_out), shownText(launcher.get()));
  }

  /** The launcher's text, once it shows one. */
  private static String shownText(Activity launcher) throws InterruptedException {
    // Polls until the content view has a child or 20 seconds have passed.
    ViewGroup content = (ViewGroup) launcher.findViewById(android.R.id.content);
    for (long deadline = System.currentTimeMillis() + 20000; content.getChildCount() == 0 && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
    }
    // Returns null on a timeout rather than throwing, so the caller's assertEquals reports what
    // was missing.
    return content.getChildCount() == 0 ? null : ((TextView) content.getChildAt(0)).getText().toString();
  }

  /**
   * Returns the activity's next started intent, idling the main looper between tries, or null if
   * none comes within 20 seconds.
   */
  private static Intent nextStarted(Activity activity) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20000;
    Intent next = null;
    while (next == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      // getNextStartedActivity removes the intent it returns, so each started intent is seen only
      // once.
      next = shadowOf(activity).getNextStartedActivity();
      Thread.sleep(20);
    }
    return next;
  }
}
