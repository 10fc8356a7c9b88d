package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.groups.treehouse.TreehouseInfoReactFragment;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.inject.FbInjector;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A group opened from the chrome shows its served stories, newest first, a post's photos as its
 * album (a tap opens the gallery) and its feeling, tagged people and place in its title, the place
 * on a map; its header invites the admin to add a cover photo, and its
 * "more" button opens the group's info (a group the server no longer has shows the generic error
 * toast there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupStoriesTest {
  @Test
  public void aGroupShowsItsStoriesNewestFirst() throws Exception {
    GroupMall hikers = GroupMall.open(0);
    assertEquals(Arrays.asList("Cleo Ward is feeling happy with Ben Ortiz at Ridge Trailhead", "Ben Ortiz"),
        hikers.texts(R.id.groups_rows_header_title));
    assertEquals(1, hikers.rows(R.id.feed_story_map_image).size());
    assertEquals("1 comment", hikers.texts(R.id.bling_bar_comments).get(1));
    assertTrue(hikers.server.getReceived().contains("FetchGroupFeed_group_feed"));

    View photos = hikers.rows(R.id.feed_story_image_attachments).get(0);
    long now = SystemClock.uptimeMillis();
    photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
    photos.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    ShadowLooper.idleMainLooper();
    assertNotNull(hikers.chrome.getSupportFragmentManager().findFragmentByTag("media_gallery"));

    ArrayList<View> upsell = new ArrayList<View>();
    hikers.mall.getView().findViewsWithText(upsell, hikers.chrome.getString(R.string.groups_add_cover_photo),
        View.FIND_VIEWS_WITH_TEXT);
    assertFalse(upsell.isEmpty());

    hikers.mall.getView().findViewById(R.id.more_button_with_count).performClick();
    Intent info = shadowOf(hikers.chrome).getNextStartedActivity();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, info).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(TreehouseInfoReactFragment.class, shown.getClass());
    final ListView list = (ListView) ((ViewGroup) shown.getView()).getChildAt(0);
    final String editSettings = chrome.getString(R.string.groups_info_edit_settings_link);
    final ArrayList<View> rows = new ArrayList<View>();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.layout(0, 0, 480, 4000);
        list.findViewsWithText(rows, editSettings, View.FIND_VIEWS_WITH_TEXT);
        return !rows.isEmpty();
      }
    });
    assertFalse(rows.isEmpty());

    Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseInfoIntentBuilder.getInstance(FbInjector.get(chrome)).getInfoIntent("99")).setup();
    final String error = chrome.getString(R.string.generic_error_message);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ShadowToast.showedToast(error);
      }
    });
    assertTrue(ShadowToast.showedToast(error));
  }
}
