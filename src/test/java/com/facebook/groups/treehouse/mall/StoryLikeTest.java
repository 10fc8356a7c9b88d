/*
 * Checks the Like button on the first story row against the server. One test taps Like and waits
 * until the server has the like request, the button is selected, the bar reads "1 like" and the
 * stored story is liked. It then taps again and waits for the unlike request, expecting exactly
 * one like request and one unlike request, in that order. The other test removes a member from the
 * server's group before tapping, then waits until the refused like is undone in the view and in
 * the stored story, with no likers left.
 */
package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A story's Like button likes it on the server, and a second tap takes the like back; a like the
 * server refuses is taken back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoryLikeTest {
  @Test
  public void likeThenUnlike() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    // Index 0 is the first story row.
    hikers.rows(R.id.feed_feedback_like_container).get(0).performClick();
    // The feed's stored story follows, so the next tap unlikes it.
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // Each part can land at a different time, so all four are polled together.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.getReceived().contains("POST 12/likes")
            && hikers.rows(R.id.feed_feedback_like_container).get(0).isSelected()
            && hikers.texts(R.id.bling_bar_likes).get(0).equals("1 like")
            && ((GraphQLStory) feed.get(0).getFeedUnit()).isLikedByViewer();
      }
    });
    View like = hikers.rows(R.id.feed_feedback_like_container).get(0);
    assertTrue(like.isSelected());
    assertEquals("1 like", hikers.texts(R.id.bling_bar_likes).get(0));
    assertTrue(((GraphQLStory) feed.get(0).getFeedUnit()).isLikedByViewer());
    // One liker after the first tap.
    assertEquals(1, ((GraphQLStory) feed.get(0).getFeedUnit()).getFeedback().getLikers().getCount());

    // The same view object is reused, so the second tap acts on the row the first tap changed.
    like.performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.getReceived().contains("DELETE 12/likes")
            && !hikers.rows(R.id.feed_feedback_like_container).get(0).isSelected()
            && !((GraphQLStory) feed.get(0).getFeedUnit()).isLikedByViewer();
      }
    });
    assertFalse(hikers.rows(R.id.feed_feedback_like_container).get(0).isSelected());
    assertFalse(((GraphQLStory) feed.get(0).getFeedUnit()).isLikedByViewer());
    // Requests are filtered in the order the server got them, so the list below also checks their
    // order and that neither request was sent twice.
    List<String> likes = new ArrayList<String>();
    for (String request : hikers.server.getReceived()) {
      if (request.endsWith(" 12/likes")) {
        likes.add(request);
      }
    }
    assertEquals(Arrays.asList("POST 12/likes", "DELETE 12/likes"), likes);
  }

  @Test
  public void refusedLikeIsTakenBack() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    // The viewer was removed from the group: the server refuses the like.
    ((ObjectNode) hikers.server.state().path("groups").get(0).path("members")).remove("7");
    hikers.rows(R.id.feed_feedback_like_container).get(0).performClick();
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // The server must have received the like, so the undo follows its refusal and not a send that
    // never happened.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.getReceived().contains("POST 12/likes")
            && !((GraphQLStory) feed.get(0).getFeedUnit()).isLikedByViewer()
            && !hikers.rows(R.id.feed_feedback_like_container).get(0).isSelected();
      }
    });
    assertFalse(hikers.rows(R.id.feed_feedback_like_container).get(0).isSelected());
    GraphQLStory story = (GraphQLStory) feed.get(0).getFeedUnit();
    assertFalse(story.isLikedByViewer());
    // The liker count falls back to zero along with the liked flag.
    assertEquals(0, story.getFeedback().getLikers().getCount());
  }
}
