package com.facebook.notifications.loader;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The chrome's notifications tab lists the signed-in viewer's stored notifications, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTabTest {
  @Test
  public void notificationsTabListsTheViewersStories() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final FbSharedPreferencesImpl prefs = FbSharedPreferencesImpl.getInstance(app.getFbInjector());
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        while (!prefs.isInitialized()) {
          Thread.sleep(20);
        }
        // The session a sign-in leaves behind.
        PrefKey auth = SharedPrefKeys.ROOT.extend("auth/");
        prefs.edit().putString(auth.extend("user_id"), "7").putString(auth.extend("access_token"), "token").commit();
        SQLiteDatabase db = app.getFbInjector().getInstance(GraphQLNotificationsDatabaseSupplier.class).getDatabase();
        NotificationsLoaderTest.insert(db, "7", "older", 100L, GraphQLStorySeenState.SEEN_AND_READ);
        NotificationsLoaderTest.insert(db, "7", "newer", 200L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
        NotificationsLoaderTest.insert(db, "8", "someone_elses", 300L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
        return null;
      }
    }).get();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    pager.setCurrentItem(1);
    ListView list = (ListView) chrome.findViewById(android.R.id.list);
    long deadline = System.currentTimeMillis() + 20000;
    while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("newer", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(0)).getNode().getId());
    assertEquals("older", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(1)).getNode().getId());
  }
}
