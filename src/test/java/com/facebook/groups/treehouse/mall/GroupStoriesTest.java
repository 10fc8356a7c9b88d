package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A group opened from the chrome shows its served stories, newest first, each with what was
 * posted with it: the feeling, tagged people and place in its title, the place on a map.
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
  }
}
