/*
 * Applies a notify-me change to the subscribed feed collection and sends it to the server.
 * subscribe registers the shared subscriber on the feed event bus after dropping any earlier
 * subscription, and unsubscribe reverses it. onSetNotifyMe finds the first story holding the
 * event's cache id, replaces that edge's unit with the mutated one and notifies the listener. It
 * then fires a setNotifyMe request without a callback, so the local change stays whatever the
 * request's outcome.
 */
package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEvent;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Follows and unfollows the stories of one feed: when the viewer turns a story's notifications on
 * or off, the story is changed in place, the rows are told, and the choice is sent to the server
 * (as the viewer when the event names no actor).
 */
public class FeedSetNotifyMeController {
  private final FeedEventBus eventBus;
  private final FeedStoryMutator storyMutator;
  private final FeedbackGraphQLGenerator feedbackGraphQLGenerator;
  private final GraphQLActorCache actorCache;
  private final FeedSetNotifyMeController$SetNotifyMeSubscriber subscriber =
      new FeedSetNotifyMeController$SetNotifyMeSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedSetNotifyMeController(FeedEventBus eventBus, FeedStoryMutator storyMutator,
      FeedbackGraphQLGenerator feedbackGraphQLGenerator, GraphQLActorCache actorCache) {
    this.eventBus = eventBus;
    this.storyMutator = storyMutator;
    this.feedbackGraphQLGenerator = feedbackGraphQLGenerator;
    this.actorCache = actorCache;
  }

  public static FeedSetNotifyMeController getInstance(InjectorLike injector) {
    return new FeedSetNotifyMeController(FeedEventBus.getInstance(injector),
        FeedStoryMutator.getInstance(injector), FeedbackGraphQLGenerator.getInstance(injector),
        UFIGraphQLActorCache.getInstance(injector));
  }

  /** Handles the notify-me changes of the collection's stories until unsubscribe(). */
  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    // Drops any earlier subscription first, so the subscriber isn't registered twice.
    unsubscribe();
    this.feedUnits = feedUnits;
    this.dataChangeListener = dataChangeListener;
    eventBus.register(subscriber);
  }

  public final void unsubscribe() {
    // A null collection means nothing is registered, so a repeated unsubscribe does nothing.
    if (feedUnits != null) {
      eventBus.unregister(subscriber);
      feedUnits = null;
      dataChangeListener = null;
    }
  }

  final void onSetNotifyMe(UfiEvents$SetNotifyMeEvent event) {
    FeedUnitCollection collection = feedUnits;
    // An event without a cache id can't be matched to a story, so it is ignored before any edge is
    // walked.
    if (collection == null || event.getCacheId() == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      GraphQLStory story = unit instanceof GraphQLStory
          ? ((GraphQLStory) unit).findStory(event.getCacheId()) : null;
      if (story == null) {
        continue;
      }
      // The story is mutated to the requested state without first comparing it to its current one.
      FeedStoryMutator$Result result = storyMutator.setNotifyMe(story, event.isNotifyMe());
      // The edge's dedup key picks the unit that the mutated one replaces.
      collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), result.getFeedUnit())));
      if (dataChangeListener != null) {
        dataChangeListener.onDataChanged();
      }
      // The event's actor id is used when present; only when it is null does the viewer's id from
      // the actor cache stand in.
      String actorId = event.getActorId() != null
          ? event.getActorId() : actorCache.getViewerAsActor().getId();
      // Sent only after the local update; its result is not observed here.
      feedbackGraphQLGenerator.setNotifyMe(SetNotifyMeParams.newBuilder()
          .setActorId(actorId)
          .setTargetId(event.getTargetId())
          .setSourceId(event.getSourceId())
          .setNotifyMe(event.isNotifyMe())
          .build());
      // Only the first matching edge is updated, and one request is sent per event.
      return;
    }
  }
}
