package com.facebook.feedcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A like tap toggles the feed's stored story to the tapped state, so the next tap unlikes it. */
@RunWith(RobolectricTestRunner.class)
public class FeedLikeControllerTest {
  @Test
  public void aTapLikesTheStoredStoryAndTheNextUnlikesIt() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    GraphQLStory story = new ObjectMapper().readValue("{\"id\":\"s1\",\"cache_id\":\"c1\",\"feedback\":{\"id\":\"f1\","
        + "\"legacy_api_post_id\":\"p1\",\"can_viewer_like\":true,\"does_viewer_like\":false,\"likers\":{\"count\":2}}}",
        GraphQLStory.class);
    FeedUnitCollection collection = new FeedUnitCollection();
    collection.addEdges(ImmutableList.of(new FeedUnitEdge(story, "d1", null, null)));
    final int[] changes = {0};
    FeedLikeController controller = FeedLikeController.getInstance(app.getFbInjector());
    controller.subscribe(collection, new FeedOnDataChangeListener() {
      @Override
      public void onDataChanged() {
        changes[0]++;
      }
    });
    FeedEventBus bus = FeedEventBus.getInstance(app.getFbInjector());

    // The row's like processor toggled its own copy and says so; the collection's copy follows.
    bus.post(new UfiEvents$LikeClickedEvent("c1", "p1", null, true, true, null));
    GraphQLStory liked = (GraphQLStory) collection.get(0).getFeedUnit();
    assertTrue(liked.isLikedByViewer());
    assertEquals(3, liked.getFeedback().getLikers().getCount());

    bus.post(new UfiEvents$LikeClickedEvent("c1", "p1", null, false, true, null));
    GraphQLStory unliked = (GraphQLStory) collection.get(0).getFeedUnit();
    assertFalse(unliked.isLikedByViewer());
    assertEquals(2, unliked.getFeedback().getLikers().getCount());
    assertEquals(2, changes[0]);
  }
}
