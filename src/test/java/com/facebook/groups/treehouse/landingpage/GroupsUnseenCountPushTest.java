package com.facebook.groups.treehouse.landingpage;

import static com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest.group;
import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.config.background.impl.ConfigBackgroundFetcher;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.groups.treehouse.groupsstore.OrderedGroup;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange$ItemUpdate;
import com.facebook.http.prefs.SandboxSetting;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * When someone else posts in a group, the push channel brings its new unseen count to the landing
 * page; of counts pushed close together, the last one stays.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsUnseenCountPushTest {
  @SuppressWarnings("unchecked")
  @Test
  public void anotherMembersPostRaisesTheGroupsUnseenCount() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // A returning viewer: an earlier run's after-UI start fetched the configuration (the MQTT
    // parameters among it), so the chrome opens straight away and its push channel connects.
    ConfigBackgroundFetcher.getInstance(app.getFbInjector()).init();
    GroupsChromeActivity chrome = GroupsLandingPageSyncTest.openChromeAndSync(null);
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    long deadline = System.currentTimeMillis() + 20000;
    // Waits for the push channel's subscription to the unseen-count topic. A post made before it
    // would push to nobody, and the count would never reach 2.
    while (server.getBroker().subscriberCount("/group_msgs_unseen") == 0 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // The served group starts with one unseen story, so one more post should push 2.
    assertEquals(1, group(grid, 0).getGroupFeed().getTotalCount());
    postAsBen(server);
    deadline = System.currentTimeMillis() + 20000;
    while (group(grid, 0).getGroupFeed().getTotalCount() != 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals(2, group(grid, 0).getGroupFeed().getTotalCount());

    // A burst: four posts in a row push 3, 4, 5 and 6 close together; the last one stays, in the
    // landing page (6 shown, then a second more for any count still on its way) and in the store.
    for (int i = 0; i < 4; i++) {
      postAsBen(server);
    }
    deadline = System.currentTimeMillis() + 20000;
    // Stays at MAX_VALUE until 6 is first seen. The loop then runs one more second, so a later
    // count of 3, 4 or 5 would overwrite 6 and fail the assertion.
    long settled = Long.MAX_VALUE;
    // Ends at the earlier of the 20-second deadline and the settle second.
    while (System.currentTimeMillis() < Math.min(deadline, settled)) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      if (settled == Long.MAX_VALUE && group(grid, 0).getGroupFeed().getTotalCount() == 6) {
        settled = System.currentTimeMillis() + 1000;
      }
    }
    assertEquals(6, group(grid, 0).getGroupFeed().getTotalCount());
    final GroupsDiskCache store = GroupsDiskCache.getInstance(app.getFbInjector());
    // The store is read from a separate thread, and get() blocks until the load returns.
    ExecutorService reader = Executors.newSingleThreadExecutor();
    OrderedGroup stored = reader.submit(new Callable<OrderedGroup>() {
      @Override
      public OrderedGroup call() throws Exception {
        // The group's first item change is taken to be an update that carries the group. That cast
        // is unchecked, hence the suppression on the method.
        return ((ItemChange$ItemUpdate<OrderedGroup>) store.loadGroup("1").itemChanges.get(0)).item;
      }
    }).get();
    reader.shutdown();
    assertEquals(6, stored.model.getGroupFeed().getTotalCount());
  }

  private static void postAsBen(StandInServer server) throws Exception {
    // Posts to group 1's feed with another member's token. Only a 200 answer counts as a post that
    // should push a new count.
    HttpURLConnection post = (HttpURLConnection) new URL("http://" + server.getAddress() + "/1/feed").openConnection();
    post.setDoOutput(true);
    post.getOutputStream().write("message=Snow+on+the+pass&access_token=token-ben".getBytes("UTF-8"));
    assertEquals(200, post.getResponseCode());
  }
}
