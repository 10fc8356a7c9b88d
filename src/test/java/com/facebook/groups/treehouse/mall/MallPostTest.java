package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.server.StandInServer;

/**
 * A post written in the group's composer shows on top of the group's feed at once, as posting;
 * once the server has it, the served story takes its place. The viewer's own post is deleted from
 * its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallPostTest {
  @Test
  public void aPostShowsOnTopAndThenAsServed() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    Intent result = GroupMall.writePost("Trail walk tomorrow at 8");
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // The server answers one request at a time: holding it keeps the post on its way.
    synchronized (hikers.server.state()) {
      hikers.mall.onActivityResult(1756, Activity.RESULT_OK, result);
      ShadowLooper.idleMainLooper();
      GraphQLStory optimistic = (GraphQLStory) feed.get(0).getFeedUnit();
      assertEquals("Trail walk tomorrow at 8", optimistic.getMessage().getText());
      assertEquals(FeedOptimisticPublishState.POSTING, optimistic.getPublishState());
    }
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.NONE
            && hikers.texts(R.id.groups_rows_header_title).get(0).equals("Ada Park");
      }
    });
    GraphQLStory served = (GraphQLStory) feed.get(0).getFeedUnit();
    assertEquals("Trail walk tomorrow at 8", served.getMessage().getText());
    assertEquals(Arrays.asList("Ada Park", "Cleo Ward", "Ben Ortiz"), hikers.texts(R.id.groups_rows_header_title));
    assertEquals(3, feed.size());
    assertTrue(hikers.server.getReceived().contains("POST 1/feed"));
  }

  @Test
  public void anOwnPostIsDeletedFromItsMenu() throws Exception {
    final StandInServer server = GroupMall.startServer();
    server.state().withArray("stories").addObject().put("id", "15").put("group", "1").put("author", "7")
        .put("message", "Lost a glove on the ridge").put("created_time", 1700000300).putArray("likers");
    final GroupMall hikers = GroupMall.open(server, 0);
    assertEquals("Ada Park", hikers.texts(R.id.groups_rows_header_title).get(0));
    hikers.rows(R.id.groups_rows_header_menu_button).get(0).performClick();
    ShadowLooper.idleMainLooper();
    ListView menu = null;
    String delete = hikers.chrome.getString(R.string.feed_delete_story);
    WindowManager windowManager = (WindowManager) hikers.chrome.getSystemService(Context.WINDOW_SERVICE);
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
      menu = menu == null ? findMenu(window) : menu;
    }
    for (int i = 0; i < menu.getAdapter().getCount(); i++) {
      if (delete.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
        menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
      }
    }
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return !server.state().path("stories").toString().contains("\"id\":\"15\"")
            && ShadowToast.getTextOfLatestToast() != null;
      }
    });
    assertTrue(server.getReceived().contains("DELETE 15"));
    assertFalse(server.state().path("stories").toString().contains("\"id\":\"15\""));
    assertEquals(hikers.chrome.getString(R.string.groups_feed_delete_success_message), ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("Cleo Ward", "Ben Ortiz"), hikers.texts(R.id.groups_rows_header_title));
  }

  private static ListView findMenu(View view) {
    if (view instanceof ListView && ((ListView) view).getAdapter().getCount() > 0
        && ((ListView) view).getAdapter().getItem(0) instanceof MenuItem) {
      return (ListView) view;
    }
    ListView found = null;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && found == null; i++) {
      found = findMenu(((ViewGroup) view).getChildAt(i));
    }
    return found;
  }
}
