package com.facebook.groups.treehouse.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest;
import com.facebook.groups.treehouse.login.GroupsStartActivity;
import com.facebook.groups.treehouse.nux.GroupsLoginNuxActivity;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The program's start as its host runs it (README): starts the server and broker stand-ins,
 * points the internal settings' sandbox at them, stores the session a sign-in leaves for the
 * server's viewer, starts the app from its launcher under Robolectric and prints what the first
 * screens show (the welcome NUX, then the chrome). Not part of the test suite; run it with
 * mvn -B -o test -Dtest=GroupsAppStart
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsAppStart {
  @Test
  public void start() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    System.out.println("Server stand-in on " + server.getAddress() + ", broker stand-in on port " + server.getBroker().getPort());
    // The session is stored before the launcher activity is built.
    SignedInSession.signIn(app);
    System.out.println("Signed in as the server's viewer 7");
    GroupsStartActivity start = Robolectric.buildActivity(GroupsStartActivity.class).setup().get();
    // Robolectric only records started activities, so each next screen is built by hand from the
    // recorded intent. If none was started, the intent is null and the run fails.
    Intent nux = shadowOf(start).getNextStartedActivity();
    System.out.println("Launcher GroupsStartActivity opens " + nux.getComponent().getShortClassName());
    GroupsLoginNuxActivity welcome = Robolectric.buildActivity(GroupsLoginNuxActivity.class, nux).setup().get();
    System.out.println("Welcome NUX: \"" + ((TextView) welcome.findViewById(R.id.welcome_message)).getText()
        + "\", tapping \"" + ((TextView) welcome.findViewById(R.id.get_started_button)).getText() + "\"");
    welcome.findViewById(R.id.get_started_button).performClick();
    Intent next = shadowOf(welcome).getNextStartedActivity();
    System.out.println("Get started opens " + next.getComponent().getShortClassName());
    GroupsChromeActivity chrome = GroupsLandingPageSyncTest.openChromeAndSync(next);
    // Printed, not asserted, so a chrome that finishes at once still reaches the landing page.
    System.out.println("Chrome GroupsChromeActivity " + (chrome.isFinishing() ? "finishes at once" : "stays open"));
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    System.out.println("Landing page, " + grid.getAdapter().getCount() + " groups:");
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      GroupsCommonDataModels$GroupCommonDataModel group = (GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(i);
      // Prints the total count of each group's feed next to its name.
      System.out.println("  " + group.getName() + " (" + group.getGroupFeed().getTotalCount() + " unseen)");
    }
    System.out.println("Requests the server answered: " + server.getReceived());
    server.stop();
  }
}
