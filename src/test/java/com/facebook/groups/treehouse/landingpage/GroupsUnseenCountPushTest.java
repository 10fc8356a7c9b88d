package com.facebook.groups.treehouse.landingpage;

import static com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest.group;
import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.config.background.impl.ConfigBackgroundFetcher;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * When someone else posts in a group, the push channel brings its new unseen count to the landing
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsUnseenCountPushTest {
  @Test
  public void anotherMembersPostRaisesTheGroupsUnseenCount() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // A returning viewer: an earlier run's after-UI start fetched the configuration (the MQTT
    // parameters among it), so the chrome opens straight away and its push channel connects.
    ConfigBackgroundFetcher.getInstance(app.getFbInjector()).init();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    long deadline = System.currentTimeMillis() + 20000;
    while ((grid.getAdapter().getCount() < 2 || server.getBroker().subscriberCount("/group_msgs_unseen") == 0)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals(1, group(grid, 0).getGroupFeed().getTotalCount());
    HttpURLConnection post = (HttpURLConnection) new URL("http://" + server.getAddress() + "/1/feed").openConnection();
    post.setDoOutput(true);
    post.getOutputStream().write("message=Snow+on+the+pass&access_token=token-ben".getBytes("UTF-8"));
    assertEquals(200, post.getResponseCode());
    while (group(grid, 0).getGroupFeed().getTotalCount() != 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals(2, group(grid, 0).getGroupFeed().getTotalCount());
  }
}
