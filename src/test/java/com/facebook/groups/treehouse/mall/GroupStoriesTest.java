package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.groups.treehouse.TreehouseInfoReactFragment;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A group opened from the chrome shows its served stories, newest first; its header invites the
 * admin to add a cover photo, and its "more" button opens the group's info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupStoriesTest {
  @Test
  public void aGroupShowsItsStoriesNewestFirst() throws Exception {
    GroupMall hikers = GroupMall.open(0);
    assertEquals(Arrays.asList("Cleo Ward", "Ben Ortiz"), hikers.texts(R.id.groups_rows_header_title));
    assertEquals("1 comment", hikers.texts(R.id.bling_bar_comments).get(1));
    assertTrue(hikers.server.getReceived().contains("FetchGroupFeed_group_feed"));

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
  }
}
