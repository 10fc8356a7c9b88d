/*
 * Marks a story GONE in the subscribed feed collection when a delete event for it arrives.
 * subscribe binds one collection and listener and registers the shared subscriber on the event
 * bus; unsubscribe undoes both. onEvent walks the collection's edges and finds the first story
 * holding the event's cache id. It then swaps in the mutated unit under that edge's dedup key and
 * notifies the listener.
 */
package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Deletes stories from one feed as the viewer sees it: a story being deleted is set GONE in the
 * subscribed collection at once (so a failed delete can show it again through its visibility),
 * and the rows are told.
 */
public class FeedDeletePostController {
  private final FeedEventBus eventBus;
  private final FeedStoryMutator storyMutator;
  /**
   * One subscriber per controller, so register and unregister always refer to the same object.
   */
  private final FeedDeletePostController$StoryDeleteSubscriber subscriber = new FeedDeletePostController$StoryDeleteSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedDeletePostController(FeedEventBus eventBus, FeedStoryMutator storyMutator) {
    this.eventBus = eventBus;
    this.storyMutator = storyMutator;
  }

  public static FeedDeletePostController getInstance(InjectorLike injector) {
    return new FeedDeletePostController(FeedEventBus.getInstance(injector), FeedStoryMutator.getInstance(injector));
  }

  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    // Drops any earlier subscription first, so a second subscribe replaces the first instead of
    // registering the subscriber again.
    unsubscribe();
    this.feedUnits = feedUnits;
    this.dataChangeListener = dataChangeListener;
    eventBus.register(subscriber);
  }

  public final void unsubscribe() {
    // feedUnits doubles as the subscribed flag: when it is null nothing was registered, so
    // unregister is skipped and a repeated unsubscribe does nothing.
    if (feedUnits != null) {
      eventBus.unregister(subscriber);
      feedUnits = null;
      dataChangeListener = null;
    }
  }

  final void onEvent(HideEvents$StoryDeleteEvent event) {
    // Read once into a local, so the walk uses one collection even if the field is cleared
    // meanwhile; with no subscription the event is ignored.
    FeedUnitCollection collection = feedUnits;
    if (collection == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      GraphQLStory story = unit instanceof GraphQLStory
          ? ((GraphQLStory) unit).findStory(event.cacheId) : null;
      if (story != null) {
        FeedStoryMutator$Result result = storyMutator.setStoryVisibility(story, HideableUnit$StoryVisibility.GONE, 0);
        // The edge's dedup key selects which unit in the collection the mutated one replaces.
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), result.getFeedUnit())));
        if (dataChangeListener != null) {
          dataChangeListener.onDataChanged();
        }
        // Stops at the first match, so at most one story is hidden per event.
        return;
      }
    }
  }
}
