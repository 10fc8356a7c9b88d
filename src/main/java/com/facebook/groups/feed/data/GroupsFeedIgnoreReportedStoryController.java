/*
 * Holds the collection and listener only while set up. The subscriber is created once with this
 * controller and stays the same object across every register and unregister. setUp cleans up
 * first, so calling it twice never leaves the subscriber registered twice. updateStory replaces a
 * matching story through the collection's own update path, keyed by dedup key.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Keeps a reported-posts feed in step with the admin ignoring reports: between setUp and cleanUp
 * the ignore events on the feed bus hide or restore the story in the collection and tell the
 * screen to redraw or reload.
 */
public class GroupsFeedIgnoreReportedStoryController {
  private final FeedEventBus feedEventBus;
  final FeedStoryMutator storyMutator;
  private final GroupsFeedIgnoreReportedStoryController$StoryIgnoreReportEventSubscriber subscriber =
      new GroupsFeedIgnoreReportedStoryController$StoryIgnoreReportEventSubscriber(this, (byte) 0);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener listener;

  @Inject
  public GroupsFeedIgnoreReportedStoryController(FeedEventBus feedEventBus, FeedStoryMutator storyMutator) {
    this.feedEventBus = feedEventBus;
    this.storyMutator = storyMutator;
  }

  public static GroupsFeedIgnoreReportedStoryController getInstance(InjectorLike injector) {
    return new GroupsFeedIgnoreReportedStoryController(
        FeedEventBus.getInstance(injector), FeedStoryMutator.getInstance(injector));
  }

  public final void setUp(FeedUnitCollection feedUnits,
      GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener listener) {
    // Drops any earlier registration and references before registering again.
    cleanUp();
    this.feedUnits = feedUnits;
    this.listener = listener;
    feedEventBus.register(subscriber);
  }

  public final void cleanUp() {
    // feedUnits marks registration, so cleanUp before any setUp, or cleanUp called twice, does
    // nothing.
    if (feedUnits != null) {
      feedEventBus.unregister(subscriber);
      feedUnits = null;
      listener = null;
    }
  }

  /** Puts the story in place of the collection's story with the same cache id. */
  final void updateStory(GraphQLStory story) {
    // Read once into a local so the loop works on one collection even if the field is cleared
    // meanwhile.
    FeedUnitCollection collection = feedUnits;
    if (collection == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      // Matches by cache id using Objects.equal, so two null ids count as equal. Only the first
      // match is updated, and a story not in the collection is ignored.
      if (unit instanceof GraphQLStory
          && Objects.equal(((GraphQLStory) unit).getCacheId(), story.getCacheId())) {
        // The update is keyed by the edge's dedup key rather than by its position.
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), story)));
        return;
      }
    }
  }
}
