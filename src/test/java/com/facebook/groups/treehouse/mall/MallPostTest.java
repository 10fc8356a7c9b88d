package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * A post written in the composer that the group's composer bar opens closes the composer and shows
 * on top of the group's feed at once, as posting; once the server has it, the served story takes
 * its place. A member of a group where only the admins post gets no composer bar; the mall's
 * consistency sync gets the group's story ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallPostTest {
  @Test
  public void aPostShowsOnTopAndThenAsServed() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    ComposerActivity composer = hikers.writePost("Trail walk tomorrow at 8");
    // The composer closes as soon as the post is written, before the chrome has its result.
    assertTrue(composer.isFinishing());
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // The server answers one request at a time: holding it keeps the post on its way.
    synchronized (hikers.server.state()) {
      // Inside the lock the optimistic story must already be on top. Outside it, the server may
      // answer and replace it first.
      hikers.returnResult(composer);
      ShadowLooper.idleMainLooper();
      GraphQLStory optimistic = (GraphQLStory) feed.get(0).getFeedUnit();
      assertEquals("Trail walk tomorrow at 8", optimistic.getMessage().getText());
      assertEquals(FeedOptimisticPublishState.POSTING, optimistic.getPublishState());
    }
    // The wait covers both the served state and the header drawn for it, because the model can
    // change before the rows do.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.NONE
            && hikers.texts(R.id.groups_rows_header_title).get(0).equals("Ada Park");
      }
    });
    GraphQLStory served = (GraphQLStory) feed.get(0).getFeedUnit();
    assertEquals("Trail walk tomorrow at 8", served.getMessage().getText());
    // The new post's header comes first, followed by the feed's earlier stories in served order.
    assertEquals(Arrays.asList("Ada Park", "Cleo Ward is feeling happy with Ben Ortiz", "Ben Ortiz"),
        hikers.texts(R.id.groups_rows_header_title));
    // Three units means the served story replaced the optimistic one instead of being added beside
    // it.
    assertEquals(3, feed.size());
    assertTrue(hikers.server.getReceived().contains("POST 1/feed"));
  }

  @Test
  public void aMemberOfAGroupWhereAdminsPostGetsNoComposerBar() throws Exception {
    StandInServer server = GroupMall.startServer();
    ((ObjectNode) server.state().path("groups").get(1)).put("post_permission_setting", "ADMIN_ONLY");
    final GroupMall bakers = GroupMall.open(server, 1);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return bakers.mall.groupInfo != null;
      }
    });
    // The view gets one more looper pass to update from groupInfo before the bar's absence is
    // asserted.
    ShadowLooper.idleMainLooper();
    assertNotNull(bakers.mall.groupInfo);
    assertNull(bakers.mall.getView().findViewById(R.id.composer_bar_post));

    // The mall's consistency sync gets the group's story ids: no failed fetch is reported in the
    // moments after the server has the request (a refused one is reported at once).
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return bakers.server.getReceived().contains("FetchGroupsFeedMallIds");
      }
    });
    // This watches the log for 2 s after the server has the request. ShadowLog keeps every earlier
    // message too, so any report of the fetch failing fails the test.
    for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
        assertFalse(item.msg, item.msg.contains("groups_mall_ids_fetch"));
      }
    }
  }
}
