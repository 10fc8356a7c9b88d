/*
 * Applies story visibility changes to the one feed collection it is subscribed to. subscribe
 * stores the collection and its change listener and registers a subscriber on the event bus, and
 * unsubscribe undoes both. For each visibility event, onEvent finds the edge whose unit holds the
 * story with the event's cache id. It asks the story mutator for a copy with the new visibility
 * and visible height, puts that copy under the edge's dedup key in the collection, then notifies
 * the listener.
 */
package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Hides and shows the stories of one feed: a story whose visibility changed (hidden, shown again,
 * collapsing, deleted and restored) takes its new visibility and visible height in the subscribed
 * collection, and the rows are told.
 */
public class FeedStoryVisibilityController {
  private final FeedEventBus eventBus;
  private final FeedStoryMutator storyMutator;
  private final FeedStoryVisibilityController$StoryVisibilitySubscriber subscriber = new FeedStoryVisibilityController$StoryVisibilitySubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedStoryVisibilityController(FeedEventBus eventBus, FeedStoryMutator storyMutator) {
    this.eventBus = eventBus;
    this.storyMutator = storyMutator;
  }

  public static FeedStoryVisibilityController getInstance(InjectorLike injector) {
    return new FeedStoryVisibilityController(FeedEventBus.getInstance(injector), FeedStoryMutator.getInstance(injector));
  }

  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    // Dropping any earlier subscription first keeps the subscriber registered only once and
    // detaches the previous collection and listener.
    unsubscribe();
    this.feedUnits = feedUnits;
    this.dataChangeListener = dataChangeListener;
    eventBus.register(subscriber);
  }

  public final void unsubscribe() {
    // The collection doubles as the subscribed flag, so a second call, or a call before any
    // subscribe, does nothing.
    if (feedUnits != null) {
      eventBus.unregister(subscriber);
      feedUnits = null;
      dataChangeListener = null;
    }
  }

  final void onEvent(HideEvents$StoryVisibilityEvent event) {
    // Read once into a local so the whole pass works on the same collection even if the field is
    // cleared meanwhile.
    FeedUnitCollection collection = feedUnits;
    if (collection == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      // Units that are not stories are skipped; a miss from findStory gives null and the search
      // goes on.
      GraphQLStory story = unit instanceof GraphQLStory
          ? ((GraphQLStory) unit).findStory(event.cacheId) : null;
      if (story != null) {
        FeedStoryMutator$Result result = storyMutator.setStoryVisibility(story, event.visibility, event.visibleHeight);
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), result.getFeedUnit())));
        if (dataChangeListener != null) {
          dataChangeListener.onDataChanged();
        }
        // Only the first edge holding the story is updated; any later edge with the same story
        // keeps its old unit.
        return;
      }
    }
  }
}
