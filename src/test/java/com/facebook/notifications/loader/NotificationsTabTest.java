package com.facebook.notifications.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.feed.ui.permalink.StoryPermalinkFragment;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.ipc.notifications.GraphQLNotificationsContract;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The chrome's notifications tab lists the signed-in viewer's stored notifications, newest first;
 * a tap opens the story, a pull brings the server's new ones on top and ends its spinner, and the
 * list's end brings older ones. One test: a process opens the notifications database once, and
 * each test builds a new app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTabTest {
  /**
   * Set by openNotificationsTab; the test's last step pauses, stops and restarts this same
   * activity and reads its content resolver.
   */
  private ActivityController<GroupsChromeActivity> tabChrome;

  @Test
  public void notificationsTabListsTheViewersStoriesAndATapOpensOne() throws Exception {
    // The returned server is used later to add notifications to its state and to read what it
    // received.
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    // Three rows are stored, but the one for recipient 8 must be left out, so the count is exactly
    // 2 rather than at least 2.
    ListView list = openNotificationsTab();
    assertEquals(2, list.getAdapter().getCount());
    GraphQLNotificationStoriesEdge newer = (GraphQLNotificationStoriesEdge) list.getAdapter().getItem(0);
    GraphQLNotificationStoriesEdge older = (GraphQLNotificationStoriesEdge) list.getAdapter().getItem(1);
    assertEquals("newer", newer.getNode().getId());
    assertEquals(GraphQLStorySeenState.UNSEEN_AND_UNREAD, newer.getNode().getSeenState());
    assertEquals("older", older.getNode().getId());
    assertEquals(GraphQLStorySeenState.SEEN_AND_READ, older.getNode().getSeenState());

    list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
    // The list's context is the chrome activity, whose shadow records the intent the tap started
    // instead of launching it.
    Intent permalink = shadowOf((Activity) list.getContext()).getNextStartedActivity();
    assertEquals("com.facebook.VIEW_GROUPS_PERMALINK", permalink.getAction());
    assertEquals("newer", ((PermalinkStoryIdParams) permalink.getParcelableExtra("permalink_param")).storyId);
    // The chrome takes the permalink in and shows the story over its tabs.
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, permalink).setup().get();
    // Advances the main looper 100 ms so the new chrome's posted work, such as showing the
    // popover, runs before it is inspected.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Fragment story = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(StoryPermalinkFragment.class, story.getClass());

    // A pull fetches the server's newest notifications (12 and 11) and ends the spinner.
    ViewGroup container = (ViewGroup) list.getParent();
    // The test relies on the spinner being the first child of the list's parent.
    ProgressBar spinner = (ProgressBar) container.getChildAt(0);
    pull(container);
    assertEquals(View.VISIBLE, spinner.getVisibility());
    // waitForCount returns at its deadline even when the count isn't reached, so the assertion
    // below is what fails a slow or missing fetch.
    waitForCount(list, 4);
    assertEquals(4, list.getAdapter().getCount());
    assertEquals(View.GONE, spinner.getVisibility());
    assertEquals("12", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(0)).getNode().getId());
    assertEquals("older", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(3)).getNode().getId());

    // Ten older ones reach the server; a pull stores its newest ten, and the list's end the rest.
    ArrayNode notifications = (ArrayNode) server.state().path("notifications");
    // Creation times 1 to 10, so s10 is the newest of the ten and s1 the oldest.
    for (int i = 1; i <= 10; i++) {
      notifications.addObject().put("id", "s" + i).put("recipient", "7").put("actor", "8").put("title", "Old " + i)
          .put("creation_time", i).put("seen_state", "SEEN_AND_READ");
    }
    pull(container);
    // The server now holds 12, 11 and s10 to s1; its newest ten add s10 to s3 to the four rows
    // already shown, giving 4 + 8 = 12.
    waitForCount(list, 12);
    // Row 11 is the last of the 12, so this reaches the list's end, which brings s2 and s1 for 14,
    // with s1 last at index 13.
    list.setSelection(11);
    waitForCount(list, 14);
    assertEquals(14, list.getAdapter().getCount());
    assertEquals("s1", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(13)).getNode().getId());
    assertTrue(server.getReceived().toString().contains("NotificationsQuery"));

    // Leaving the chrome and coming back leaves the list observing its notifications as before.
    ShadowContentResolver resolver = shadowOf(tabChrome.get().getContentResolver());
    Uri uri = GraphQLNotificationsContract.getInstance(((GroupsApplication) RuntimeEnvironment.getApplication()).getFbInjector()).contentUri;
    // Registering again on restart without unregistering would raise this count, and unregistering
    // without registering again would lower it.
    int observers = resolver.getContentObservers(uri).size();
    tabChrome.pause().stop();
    // Runs what was posted while stopping before the restart begins.
    ShadowLooper.idleMainLooper();
    tabChrome.restart().start().resume();
    assertEquals(observers, resolver.getContentObservers(uri).size());
  }

  /**
   * A downward drag at x = 50 from y = 5 to y = 300 over 200 ms, sent straight to the container as
   * down, move and up, all sharing the same down time.
   */
  private static void pull(View container) {
    long now = SystemClock.uptimeMillis();
    container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 5, 0));
    container.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 300, 0));
    container.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50, 300, 0));
  }

  /**
   * Polls for up to 20 s, advancing the main looper 50 ms and sleeping 50 ms of real time so
   * background fetches can progress. One more idle at the end runs whatever the last change
   * posted.
   */
  private static void waitForCount(ListView list, int count) throws Exception {
    long deadline = System.currentTimeMillis() + 20000;
    while (list.getAdapter().getCount() < count && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
  }

  /**
   * Signs in, seeds the database, builds the chrome, brings its page 1 forward and waits up to 20
   * s for two rows; also sets tabChrome.
   */
  private ListView openNotificationsTab() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    // get() blocks until the rows are stored and surfaces any insert failure, so the chrome is
    // only built once the rows are in place.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        SQLiteDatabase db = app.getFbInjector().getInstance(GraphQLNotificationsDatabaseSupplier.class).getDatabase();
        insert(db, "7", "older", 100L, GraphQLStorySeenState.SEEN_AND_READ);
        insert(db, "7", "newer", 200L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
        // The newest row belongs to recipient 8, so it would come first if the list did not filter
        // by recipient.
        insert(db, "8", "someone_elses", 300L, GraphQLStorySeenState.UNSEEN_AND_UNREAD);
        return null;
      }
    }).get();
    tabChrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup();
    GroupsChromeActivity chrome = tabChrome.get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    pager.setCurrentItem(1);
    ListView list = (ListView) chrome.findViewById(android.R.id.list);
    long deadline = System.currentTimeMillis() + 20000;
    // The same wait as waitForCount, without the final idle.
    while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    return list;
  }

  /** Stores a notification row as the notifications fetch stores the server's. */
  static void insert(SQLiteDatabase db, String recipientId, String storyId, long timestamp,
      GraphQLStorySeenState seenState) throws Exception {
    ContentValues values = new ContentValues();
    // Long.parseLong stores "7" as the number 7; a non-numeric id throws NumberFormatException.
    values.put("recipient_id", Long.parseLong(recipientId));
    values.put("notif_id", storyId);
    values.put("cache_id", "cache_" + storyId);
    // The seen state is stored as the enum's name, for example SEEN_AND_READ.
    values.put("seen_state", seenState.name());
    values.put("timestamp", timestamp);
    values.put("is_flagged", 0);
    // The story as the server sends it; the row holds its seen state and time apart.
    values.put("story_data", ("{\"id\":\"" + storyId + "\",\"cache_id\":\"cache_" + storyId + "\"}").getBytes("UTF-8"));
    // insertOrThrow throws instead of returning -1 when the row can't be stored.
    db.insertOrThrow("gql_notifications", null, values);
  }
}
