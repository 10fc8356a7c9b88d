package com.facebook.notifications.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.feed.ui.permalink.StoryPermalinkFragment;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chrome's notifications tab lists the signed-in viewer's stored notifications, newest first;
 * a tap opens the story. One test: a process opens the notifications database once, and each test
 * builds a new app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTabTest {
  @Test
  public void notificationsTabListsTheViewersStoriesAndATapOpensOne() throws Exception {
    ListView list = openNotificationsTab();
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("newer", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(0)).getNode().getId());
    assertEquals("older", ((GraphQLNotificationStoriesEdge) list.getAdapter().getItem(1)).getNode().getId());

    list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
    Intent permalink = shadowOf((Activity) list.getContext()).getNextStartedActivity();
    assertEquals("com.facebook.VIEW_GROUPS_PERMALINK", permalink.getAction());
    assertEquals("newer", ((PermalinkStoryIdParams) permalink.getParcelableExtra("permalink_param")).storyId);
    // The chrome takes the permalink in and shows the story over its tabs.
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, permalink).setup().get();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Fragment story = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(StoryPermalinkFragment.class, story.getClass());
  }

  private ListView openNotificationsTab() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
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
    return list;
  }
}
