/*
 * Stores one story edge for group 42's stories feed into the database cache on a worker thread,
 * then starts a GroupsFeedPager for the same feed type. The listener does nothing, so the test
 * polls isLoading until loading ends. It then checks that the pager holds just the stored edge,
 * with its message and cursor, and that the story can be found in the memory cache.
 */
package com.facebook.groups.feed.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.facebook.api.feed.FeedType;
import com.facebook.api.feedcache.db.DbFeedHomeStoriesHandler;
import com.facebook.api.feedcache.memory.DefaultFeedMemoryCache;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.data.GroupsFeedDataItem;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams$GroupsFeedTypes;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.inject.FbInjector;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A group's stories kept on disk show when the feed can't be fetched, and permalinks find them. */
@RunWith(RobolectricTestRunner.class)
public class GroupsFeedPagerTest {
  @Test
  public void storedStoriesShowWhenTheFeedCantBeFetched() throws Exception {
    final FbInjector injector = ((GroupsApplication) RuntimeEnvironment.getApplication()).getFbInjector();
    // The feed type pairs group id "42" with the GroupsStories kind; storing and loading must use
    // this same value for the stored edge to be found.
    final FeedType feedType = new FeedType(new GroupsFeedTypeValueParams("42",
        GroupsFeedTypeValueParams$GroupsFeedTypes.GroupsStories), GroupsFeedDataItem.FEED_TYPE_NAME);
    // The story is read from JSON with id s1, cache id c1 and the message "Trail walk".
    final GraphQLStory story = new ObjectMapper().readValue(
        "{\"id\":\"s1\",\"cache_id\":\"c1\",\"message\":{\"text\":\"Trail walk\"}}", GraphQLStory.class);
    // The write runs on its own thread, and get() blocks until it is done, so the pager starts
    // only after the edge is stored.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() {
        DbFeedHomeStoriesHandler.getInstance(injector).storeEdges(feedType,
            ImmutableList.of(new FeedUnitEdge(story, "d1", "k1", "cursor1")), true);
        return null;
      }
    }).get();

    GroupsFeedPagerProtocol protocol = new GroupsFeedPagerProtocol();
    protocol.setFeedType(feedType);
    GroupsFeedPager pager = GroupsFeedPager.getInstance(injector);
    pager.setup(protocol, new GroupsFeedPager$PagerListener() {
      public void onPageLoaded() {}
      public void onLoadFailed() {}
      public void onConsistencyStateChanged(boolean stateChanged) {}
      public void onLoadStateUpdated(boolean hasContent) {}
    }, null);
    pager.startLoading();
    // Waits up to 20 seconds; each round advances the main looper 50 ms and sleeps 50 ms so the
    // background work can go on.
    long deadline = System.currentTimeMillis() + 20000;
    while (pager.isLoading() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }

    // Exactly one unit comes back, the edge stored above.
    assertEquals(1, pager.getFeedUnitCollection().size());
    FeedUnitEdge edge = (FeedUnitEdge) pager.getFeedUnitCollection().get(0);
    assertEquals("Trail walk", ((GraphQLStory) edge.getFeedUnit()).getMessage().getText());
    // The cursor stored with the edge, "cursor1", comes back with it.
    assertEquals("cursor1", edge.getCursor());
    // The memory cache is looked up by the story's id, s1, not its cache id c1.
    assertNotNull(DefaultFeedMemoryCache.getInstance(injector).getStoryResultById("s1"));
  }
}
