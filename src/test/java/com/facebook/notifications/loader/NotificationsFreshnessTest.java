package com.facebook.notifications.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParamsBuilder;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The fetch's freshness decides whether the server is asked: stored stories do for stale-okay and
 * cache-only fetches, a fetch for new data asks and stores what it gets, and a failed fetch keeps
 * what is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFreshnessTest {
  @Test
  public void theFreshnessDecidesWhetherTheServerIsAsked() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // The insert runs on a worker thread, and get() waits for it before any fetch starts.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Stores a single story whose node id, as the later assert shows, is "stored".
        NotificationsTabTest.insert(app.getFbInjector().getInstance(GraphQLNotificationsDatabaseSupplier.class).getDatabase(),
            "7", "stored", 50L, GraphQLStorySeenState.SEEN_AND_READ);
        return null;
      }
    }).get();

    // Both fetches return only the one stored story.
    assertEquals(1, fetch(app, DataFreshnessParam.STALE_DATA_OKAY).size());
    assertEquals(1, fetch(app, DataFreshnessParam.DO_NOT_CHECK_SERVER).size());
    // Neither fetch reached the server.
    assertFalse(server.getReceived().contains("NotificationsQuery"));

    List<GraphQLNotificationStoriesEdge> fresh = fetch(app, DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    assertTrue(server.getReceived().contains("NotificationsQuery"));
    // 3 = the server's served stories plus the stored one, newest first, with "12" on top and the
    // stored story last.
    assertEquals(3, fresh.size());
    assertEquals("12", fresh.get(0).getNode().getId());
    assertEquals("stored", fresh.get(2).getNode().getId());

    // With the server stopped, a fetch for new data returns the three stories already kept, not an
    // empty list.
    server.stop();
    assertEquals(3, fetch(app, DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA).size());
  }

  /**
   * Runs a fetch of up to 10 stories for viewer "7" on a new single-thread executor, blocks for
   * the result, and returns only its new stories.
   */
  private static List<GraphQLNotificationStoriesEdge> fetch(final GroupsApplication app, final DataFreshnessParam freshness)
      throws Exception {
    return Executors.newSingleThreadExecutor().submit(new Callable<List<GraphQLNotificationStoriesEdge>>() {
      @Override
      public List<GraphQLNotificationStoriesEdge> call() {
        return GraphQLNotificationsContentProviderHelper.getInstance(app.getFbInjector()).fetchNotifications(
            new FetchGraphQLNotificationsParamsBuilder().setViewerContext(new ViewerContext("7", "token", false))
                .setDataFreshness(freshness).setNumberOfStories(10).prepare().build()).notificationStories.newStories;
      }
    }).get();
  }
}
