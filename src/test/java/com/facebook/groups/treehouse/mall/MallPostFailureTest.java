/*
 * Checks that a post the stopped server never gets ends as the group feed's first unit with
 * publish state FAILED, and that the list shows the failed-story text instead of the posting text.
 * The test stops the server before writing, hands the composer's result back, and reads the
 * session id from the result intent to find the pending story. It polls that story until it stops
 * publishing. It then waits until both the stored unit and the rendered list show the failure, and
 * asserts on each. The texts helper gathers every TextView string under the list for the text
 * checks.
 */
package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A post that the server can't take stays on top of the group's feed, its row saying it failed,
 * also when it fails before its progress reaches the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallPostFailureTest {
  @Test
  public void aFailedPostShowsAsFailed() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    // Stopped before the composer opens, so the publish attempt that returnResult starts has
    // nothing to reach.
    hikers.server.stop();
    ComposerActivity composer = hikers.writePost("Trail walk tomorrow at 8");
    hikers.returnResult(composer);
    // The refused post fails before its progress reaches the feed, as it does with no server.
    String sessionId = shadowOf(composer).getResultIntent().getStringExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID);
    // The session id links the composer's result to the pending story the store keeps for it.
    PendingStory pending = PendingStoryStore.getInstance(FbInjector.get(composer)).getPendingStory(sessionId).get();
    // Polls every 20 ms for at most 20000 ms; running past the deadline fails nothing here,
    // because the wait below decides the outcome.
    for (long deadline = System.currentTimeMillis() + 20000; pending.isPublishing() && System.currentTimeMillis() < deadline; ) {
      Thread.sleep(20);
    }
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    final String failedText = hikers.chrome.getString(R.string.feed_offline_story_failed);
    // Both the model and the rendered list must show the failure, since the row can be redrawn
    // after the stored unit changes.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.FAILED
            && texts(hikers.mall.getView().findViewById(R.id.groups_feed_list)).contains(failedText);
      }
    });
    GraphQLStory failed = (GraphQLStory) feed.get(0).getFeedUnit();
    assertEquals(FeedOptimisticPublishState.FAILED, failed.getPublishState());
    assertEquals("Trail walk tomorrow at 8", failed.getMessage().getText());
    assertEquals(3, feed.size());
    List<String> shown = texts(hikers.mall.getView().findViewById(R.id.groups_feed_list));
    assertTrue(shown.contains(failedText));
    // The row must have left the posting state and not show both labels.
    assertFalse(shown.contains(hikers.chrome.getString(R.string.feed_offline_story_posting)));
  }

  /**
   * Walks the tree depth first and puts a view's own text before its children's, so the order
   * matches the layout; a view that is neither a TextView nor a ViewGroup adds nothing.
   */
  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<String>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }
}
