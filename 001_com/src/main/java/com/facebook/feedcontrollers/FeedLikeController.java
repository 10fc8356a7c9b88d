package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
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
 * Likes and unlikes the stories of one feed: on a like tap in the subscribed collection the story
 * is toggled in place to the tapped state (a row that toggled its own copy leaves the
 * collection's unchanged), the rows are told, and the like is sent to
 * the server.
 */
public class FeedLikeController {
  private final FeedEventBus eventBus;
  private final FeedStoryMutator storyMutator;
  private final FeedbackGraphQLGenerator feedbackGraphQLGenerator;
  private final GraphQLActorCache actorCache;
  private final FeedLikeController$LikeClickedSubscriber subscriber =
      new FeedLikeController$LikeClickedSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedLikeController(FeedEventBus eventBus, FeedStoryMutator storyMutator,
      FeedbackGraphQLGenerator feedbackGraphQLGenerator, GraphQLActorCache actorCache) {
    this.eventBus = eventBus;
    this.storyMutator = storyMutator;
    this.feedbackGraphQLGenerator = feedbackGraphQLGenerator;
    this.actorCache = actorCache;
  }

  public static FeedLikeController getInstance(InjectorLike injector) {
    return new FeedLikeController(FeedEventBus.getInstance(injector),
        FeedStoryMutator.getInstance(injector), FeedbackGraphQLGenerator.getInstance(injector),
        UFIGraphQLActorCache.getInstance(injector));
  }

  /** Handles the like taps on the collection's stories until unsubscribe(). */
  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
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

  /**
   * While its screen is paused another screen may show the same story (its permalink) and handle
   * the tap itself, so the like would be sent twice: the controller stops listening until resume().
   */
  public final void pause() {
    eventBus.unregister(subscriber);
  }

  public final void resume() {
    if (feedUnits != null) {
      eventBus.register(subscriber);
    }
  }

  final void onLikeClicked(UfiEvents$LikeClickedEvent event) {
    FeedUnitCollection collection = feedUnits;
    if (collection == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      if (!(unit instanceof GraphQLStory)) {
        continue;
      }
      GraphQLStory story = ((GraphQLStory) unit).findStory(event.storyId);
      if (story == null) {
        continue;
      }
      GraphQLStory likedStory = story;
      if (story.isLikedByViewer() != event.isLiked) {
        FeedStoryMutator$Result result =
            storyMutator.toggleLike(story, actorCache.getViewerAsActor());
        likedStory = result.getStory();
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), result.getFeedUnit())));
        if (dataChangeListener != null) {
          dataChangeListener.onDataChanged();
        }
      }
      feedbackGraphQLGenerator.togglePostLike(TogglePostLikeParams.newBuilder()
          .setFeedback(likedStory.getFeedback())
          .setLegacyApiPostId(event.postId)
          .setActor(actorCache.getViewerAsActor())
          .setIsLiked(event.isLiked)
          .setSource(event.clickSource == null ? null : event.clickSource.name())
          .build());
      return;
    }
  }
}
