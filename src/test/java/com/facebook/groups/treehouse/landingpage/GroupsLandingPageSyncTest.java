package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.GroupsStore$GroupsStoreListener;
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
    // The server serves exactly these two groups, in this order.
    assertEquals(2, grid.getAdapter().getCount());
    assertEquals("Hikers", group(grid, 0).getName());
    assertEquals("Bakers", group(grid, 1).getName());
    // The groups must have come through the initial-sync query.
    assertTrue(server.getReceived().contains("GroupCacheInitialSync"));
  }

  static GroupsCommonDataModels$GroupCommonDataModel group(AdapterView<?> grid, int position) {
    return (GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(position);
  }

  /**
   * Signs the viewer in, opens the chrome (as the launcher opens it once the welcome NUX is done,
   * GroupsStartPathTest) and waits for the sync that it starts.
   */
  static AdapterView<?> openLandingPage() throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    return (AdapterView<?>) openChromeAndSync(null).findViewById(R.id.groups_landingpage_grid);
  }

  /**
   * Opens the chrome with the intent (null: the launcher's) and runs the main looper until the
   * groups store's sync that the chrome starts ends, as the store tells its listeners, and the
   * landing page's grid shows the groups that the landing page got from the store itself (20 s at
   * most).
   */
  public static GroupsChromeActivity openChromeAndSync(Intent intent) throws Exception {
    // A one-element array, since the anonymous listener can only write through a final reference.
    final boolean[] ended = new boolean[1];
    GroupsStore store = GroupsStore.getInstance(((GroupsApplication) RuntimeEnvironment.getApplication()).getFbInjector());
    // Added before the chrome is built, so a sync that ends during setup is not missed.
    store.addListener(new GroupsStore$GroupsStoreListener() {
      public void onSyncSuccess() {
        ended[0] = true;
      }

      // A failure also ends the wait, but the grid-count check still keeps polling until the
      // deadline.
      public void onSyncFailure(Throwable throwable) {
        ended[0] = true;
      }
    });
    // With a null intent, Robolectric builds the activity's default one.
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, intent).setup().get();
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    // Both are needed: the sync's end alone does not mean the grid has redrawn. On timeout this
    // returns without failing, and callers assert.
    for (long deadline = System.currentTimeMillis() + 20000;
        !(ended[0] && grid.getAdapter().getCount() > 0) && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
    }
    return chrome;
  }
}
