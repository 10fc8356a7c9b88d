package com.facebook.notifications.loader;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.build.SignatureType;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.database.module.DatabaseModule;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsAppConfigModule;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.TestApplication;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.module.NotificationsModule;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notifications list loads the viewer's stored stories, newest first, in their stored seen state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class NotificationsLoaderTest {
  @Test
  public void loadsTheViewersStoredStoriesNewestFirst() throws Exception {
    final TestApplication app = (TestApplication) RuntimeEnvironment.getApplication();
    FbAppType appType = new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);
    app.injector = new FbInjectorImpl(app,
        Collections.<Module>singletonList(new GroupsAppConfigModule(appType)),
        Arrays.<Class<? extends LibraryModule>>asList(NotificationsModule.class, DatabaseModule.class));
    final NotificationsLoader loader = new NotificationsLoader(app,
        GraphQLNotificationsContentProviderHelper.getInstance(app.injector), app.getContentResolver(),
        Uri.parse("content://notifications/gql_notifications"), new ViewerContext("7", "token", false));
    // The notifications database refuses the UI thread, so the store is used from a worker.
    List<GraphQLNotificationStoriesEdge> stories = Executors.newSingleThreadExecutor().submit(
        new Callable<List<GraphQLNotificationStoriesEdge>>() {
          @Override
          public List<GraphQLNotificationStoriesEdge> call() throws Exception {
            SQLiteDatabase db = app.injector.getInstance(GraphQLNotificationsDatabaseSupplier.class).getDatabase();
            insert(db, "7", "older", 100L, GraphQLStorySeenState.SEEN_AND_READ);
            insert(db, "7", "newer", 200L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
            insert(db, "8", "someone_elses", 300L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
            return loader.loadInBackground();
          }
        }).get();

    assertEquals(2, stories.size());
    assertEquals("newer", stories.get(0).getNode().getId());
    assertEquals(GraphQLStorySeenState.UNSEEN_AND_UNREAD, stories.get(0).getNode().getSeenState());
    assertEquals("older", stories.get(1).getNode().getId());
    assertEquals(GraphQLStorySeenState.SEEN_AND_READ, stories.get(1).getNode().getSeenState());
  }

  static void insert(SQLiteDatabase db, String recipientId, String storyId, long timestamp,
      GraphQLStorySeenState seenState) throws Exception {
    ContentValues values = new ContentValues();
    values.put("recipient_id", Long.parseLong(recipientId));
    values.put("notif_id", storyId);
    values.put("cache_id", "cache_" + storyId);
    values.put("seen_state", seenState.name());
    values.put("timestamp", timestamp);
    values.put("is_flagged", 0);
    // The story as the server sends it; the row holds its seen state and time apart.
    values.put("story_data", ("{\"id\":\"" + storyId + "\",\"cache_id\":\"cache_" + storyId + "\"}").getBytes("UTF-8"));
    db.insertOrThrow("gql_notifications", null, values);
  }
}
