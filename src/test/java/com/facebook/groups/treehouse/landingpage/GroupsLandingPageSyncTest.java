package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** The landing page shows the groups that the server serves, through the groups store's sync. */
@RunWith(RobolectricTestRunner.class)
public class GroupsLandingPageSyncTest {
  @Test
  public void landingPageShowsTheServedGroups() throws Exception {
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    AdapterView<?> grid = openLandingPage();
    assertEquals(2, grid.getAdapter().getCount());
    assertEquals("Hikers", group(grid, 0).getName());
    assertEquals("Bakers", group(grid, 1).getName());
    assertTrue(server.getReceived().contains("GroupCacheInitialSync"));
  }

  static GroupsCommonDataModels$GroupCommonDataModel group(AdapterView<?> grid, int position) {
    return (GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(position);
  }

  /**
   * Signs the viewer in, opens the chrome (as the launcher opens it once the welcome NUX is done,
   * GroupsStartPathTest) and waits for the landing page's two groups.
   */
  static AdapterView<?> openLandingPage() throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    long deadline = System.currentTimeMillis() + 60000;
    while (grid.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    return grid;
  }
}
