/*
 * Replaces a unit in the one subscribed feed collection whenever a changed copy of it is posted on
 * the event bus. subscribe stores the collection and listener and registers the subscriber, which
 * passes each event to onFeedUnitMutated. unsubscribe unregisters it and clears both fields. The
 * handler matches edges by cache id, puts the event's unit under the matching edge's dedup key,
 * and notifies the listener.
 */
package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Keeps one feed up to date with units changed elsewhere (a page liked, a place saved): the
 * changed copy takes the place of the unit with its cache id in the subscribed collection, and the
 * rows are told.
 */
public class FeedUnitMutationController {
  private final FeedEventBus eventBus;
  private final FeedUnitMutationController$FeedUnitMutatedSubscriber subscriber =
      new FeedUnitMutationController$FeedUnitMutatedSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedUnitMutationController(FeedEventBus eventBus) {
    this.eventBus = eventBus;
  }

  public static FeedUnitMutationController getInstance(InjectorLike injector) {
    return new FeedUnitMutationController(FeedEventBus.getInstance(injector));
  }

  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    // Clears any earlier subscription first, so the subscriber is never registered twice.
    unsubscribe();
    this.feedUnits = feedUnits;
    this.dataChangeListener = dataChangeListener;
    eventBus.register(subscriber);
  }

  public final void unsubscribe() {
    if (feedUnits != null) {
      eventBus.unregister(subscriber);
      feedUnits = null;
      dataChangeListener = null;
    }
  }

  final void onFeedUnitMutated(StoryEvents$FeedUnitMutatedEvent event) {
    FeedUnitCollection collection = feedUnits;
    // An event with no unit, or a unit with no cache id, cannot be matched, so the event is
    // ignored.
    String cacheId = event.feedUnit == null ? null : event.feedUnit.getCacheId();
    if (collection == null || cacheId == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      // Objects.equal compares the ids by value; edges with no unit are skipped.
      if (edge.getFeedUnit() != null && Objects.equal(cacheId, edge.getFeedUnit().getCacheId())) {
        // The update is keyed by the matched edge's dedup key.
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), event.feedUnit)));
        if (dataChangeListener != null) {
          dataChangeListener.onDataChanged();
        }
        // Only the first edge with that cache id is replaced; later edges sharing it are left as
        // they were.
        return;
      }
    }
  }
}
