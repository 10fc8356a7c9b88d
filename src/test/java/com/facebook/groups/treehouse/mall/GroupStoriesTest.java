package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.facebook.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** A group opened from the chrome shows its served stories, newest first, a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupStoriesTest {
  @Test
  public void aGroupShowsItsStoriesNewestFirst() throws Exception {
    GroupMall hikers = GroupMall.open(0);
    assertEquals(Arrays.asList("Cleo Ward", "Ben Ortiz"), hikers.texts(R.id.groups_rows_header_title));
    assertEquals("1 comment", hikers.texts(R.id.bling_bar_comments).get(1));
    assertTrue(hikers.server.getReceived().contains("FetchGroupFeed_group_feed"));
  }

  @Test
  public void scrollingToTheEndShowsTheNextPage() throws Exception {
    StandInServer server = GroupMall.startServer();
    ArrayNode stories = server.state().withArray("stories");
    // Twelve older stories: the feed's first page holds ten of its fourteen, the oldest is Dana's.
    for (int i = 1; i <= 12; i++) {
      stories.addObject().put("id", String.valueOf(100 + i)).put("group", "1").put("author", i == 1 ? "10" : "8")
          .put("message", "Walk " + i).put("created_time", 1600000000 + i).putArray("likers");
    }
    final GroupMall hikers = GroupMall.open(server, 0);
    final ListView list = (ListView) hikers.mall.getView().findViewById(R.id.groups_feed_list);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.setSelection(list.getAdapter().getCount() - 1);
        List<String> titles = hikers.texts(R.id.groups_rows_header_title);
        return !titles.isEmpty() && titles.get(titles.size() - 1).equals("Dana Reed");
      }
    });
    List<String> titles = hikers.texts(R.id.groups_rows_header_title);
    assertEquals("Dana Reed", titles.get(titles.size() - 1));
    assertEquals(14, hikers.mall.feedPager.getFeedUnitCollection().size());
    assertEquals(2, Collections.frequency(server.getReceived(), "FetchGroupFeed_group_feed"));
  }
}
