package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A post that the server can't take stays on top of the group's feed, shown as failed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallPostFailureTest {
  @Test
  public void aFailedPostShowsAsFailed() throws Exception {
    GroupMall hikers = GroupMall.open(0);
    hikers.server.stop();
    hikers.returnResult(hikers.writePost("Trail walk tomorrow at 8"));
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.FAILED;
      }
    });
    GraphQLStory failed = (GraphQLStory) feed.get(0).getFeedUnit();
    assertEquals(FeedOptimisticPublishState.FAILED, failed.getPublishState());
    assertEquals("Trail walk tomorrow at 8", failed.getMessage().getText());
    assertEquals(3, feed.size());
  }
}
