package com.facebook.notifications.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.fasterxml.jackson.databind.JsonNode;

import standin.server.StandInServer;

/**
 * With nothing stored, the notifications tab shows the viewer's notifications that the server
 * serves, newest first; opening one marks it seen and read on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsServerTest {
  @Test
  public void tabShowsTheServedNotificationsAndOpeningOneMarksItSeenAndRead() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    // A fake drag of one pixel to the left comes before setCurrentItem(1), which then brings up
    // the notifications page.
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    pager.setCurrentItem(1);
    ListView list = (ListView) chrome.findViewById(android.R.id.list);
    // Waits up to 20 seconds for both served notifications, running main-looper work between
    // checks.
    long deadline = System.currentTimeMillis() + 20000;
    while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertEquals(2, list.getAdapter().getCount());
    // Newest first: 12 is listed before 11.
    assertEquals("12", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(0)).getNode().getId());
    assertEquals("11", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(1)).getNode().getId());
    assertTrue(server.getReceived().contains("NotificationsQuery"));

    // Clicks the first row, the notification with id 12.
    list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
    // Takes the first notification in the server's state.
    JsonNode opened = server.state().path("notifications").get(0);
    deadline = System.currentTimeMillis() + 20000;
    // Polls the read flag for up to 20 seconds without running the main looper.
    while (!opened.path("read").asBoolean() && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    assertEquals("SEEN_AND_READ", opened.path("seen_state").asText());
    assertTrue(opened.path("read").asBoolean());
  }
}
