package com.facebook.groups.treehouse.landingpage;

import static com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest.group;
import static com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest.openLandingPage;
import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.push.mqtt.config.MqttConfigurationComponent;
import com.google.common.collect.ImmutableList;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** When someone else posts in a group, the push channel brings its new unseen count to the landing page. */
@RunWith(RobolectricTestRunner.class)
public class GroupsUnseenCountPushTest {
  @Test
  public void anotherMembersPostRaisesTheGroupsUnseenCount() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // The configuration fetch's MQTT part, as the start's batch runs it.
    new BatchOperation(ApiMethodRunnerImpl.getInstance(app.getFbInjector())).runComponents(
        ImmutableList.of(MqttConfigurationComponent.getInstance(app.getFbInjector()).getBatchComponent()));
    AdapterView<?> grid = openLandingPage();
    assertEquals(1, group(grid, 0).getGroupFeed().getTotalCount());
    long deadline = System.currentTimeMillis() + 20000;
    while (server.getBroker().subscriberCount("/group_msgs_unseen") == 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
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
