/*
 * Keeps the like state of the subscribed collection's stories in step with the viewer's taps. A
 * like event leads onLikeClicked to setLiked, which finds the story by id. It toggles the story
 * only if its state differs from the tapped one, replaces the edge's unit and notifies the
 * listener. A toggle request is then sent through FeedbackGraphQLGenerator, and its failure
 * callback, run on the UI thread executor, calls setLiked with the opposite state. pause and
 * resume unregister and re-register the same subscriber without dropping the subscription.
 */
package com.facebook.feedcontrollers;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.fbservice.service.OperationResult;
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
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Likes and unlikes the stories of one feed: on a like tap in the subscribed collection the story
 * is toggled in place to the tapped state (a row that toggled its own copy leaves the
 * collection's unchanged), the rows are told, and the like is sent to
 * the server; a like the server refuses is taken back.
 */
public class FeedLikeController {
  private final FeedEventBus eventBus;
  private final FeedStoryMutator storyMutator;
  private final FeedbackGraphQLGenerator feedbackGraphQLGenerator;
  private final GraphQLActorCache actorCache;
  /**
   * Runs the server callbacks, so the rollback touches the collection and listener on the UI
   * thread.
   */
  private final Executor uiThreadExecutor;
  private final FeedLikeController$LikeClickedSubscriber subscriber =
      new FeedLikeController$LikeClickedSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedLikeController(FeedEventBus eventBus, FeedStoryMutator storyMutator,
      FeedbackGraphQLGenerator feedbackGraphQLGenerator, GraphQLActorCache actorCache,
      @ForUiThread Executor uiThreadExecutor) {
    this.eventBus = eventBus;
    this.storyMutator = storyMutator;
    this.feedbackGraphQLGenerator = feedbackGraphQLGenerator;
    this.actorCache = actorCache;
    this.uiThreadExecutor = uiThreadExecutor;
  }

  public static FeedLikeController getInstance(InjectorLike injector) {
    return new FeedLikeController(FeedEventBus.getInstance(injector),
        FeedStoryMutator.getInstance(injector), FeedbackGraphQLGenerator.getInstance(injector),
        UFIGraphQLActorCache.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  /** Handles the like taps on the collection's stories until unsubscribe(). */
  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    // Clears any earlier subscription first, so the subscriber is never registered twice by
    // repeated subscribes.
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
    // Unregisters even when not subscribed. Because resume re-registers only while a collection is
    // held, an unsubscribe during a pause leaves nothing registered.
    eventBus.unregister(subscriber);
  }

  public final void resume() {
    if (feedUnits != null) {
      eventBus.register(subscriber);
    }
  }

  final void onLikeClicked(final UfiEvents$LikeClickedEvent event) {
    // Kept in a final local captured by the callback, so a late failure can check whether this
    // same collection is still subscribed.
    final FeedUnitCollection collection = feedUnits;
    if (collection == null) {
      return;
    }
    GraphQLStory likedStory = setLiked(collection, event.storyId, event.isLiked);
    // No story in this feed matched, so nothing changed and nothing is sent to the server.
    if (likedStory == null) {
      return;
    }
    // The request uses the story returned by setLiked, which is the toggled copy when a toggle
    // happened.
    Futures.addCallback(feedbackGraphQLGenerator.togglePostLike(TogglePostLikeParams.newBuilder()
        .setFeedback(likedStory.getFeedback())
        .setLegacyApiPostId(event.postId)
        .setActor(actorCache.getViewerAsActor())
        .setIsLiked(event.isLiked)
        .setSource(event.clickSource == null ? null : event.clickSource.name())
        .build()), new FutureCallback<OperationResult>() {
      // On success the state already in the collection stays.
      @Override
      public void onSuccess(@Nullable OperationResult result) {
      }

      @Override
      public void onFailure(Throwable t) {
        // The server kept the old state: the row shows it again.
        if (feedUnits == collection) {
          // Asking for !isLiked rather than toggling means a story already back in the old state
          // is left alone, since setLiked changes nothing when the state matches. Example: a like
          // tap sets true; if the server fails, setLiked(false) unlikes it only if it is still
          // liked.
          setLiked(collection, event.storyId, !event.isLiked);
        }
      }
    }, uiThreadExecutor);
  }

  /** Gives the collection's story the like state and tells the rows; null if it has no such story. */
  @Nullable
  private GraphQLStory setLiked(FeedUnitCollection collection, String storyId, boolean liked) {
    // Walks every edge; the first edge whose unit yields a story for storyId decides the result.
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      if (!(unit instanceof GraphQLStory)) {
        continue;
      }
      // Null means this unit holds no story with that id, so the walk moves on to the next edge.
      GraphQLStory story = ((GraphQLStory) unit).findStory(storyId);
      if (story == null) {
        continue;
      }
      // Example: a like tap arrives while isLikedByViewer is already true because a row toggled
      // its own copy. The toggle and listener call are skipped, but the story is still returned,
      // so the like is still sent.
      if (story.isLikedByViewer() != liked) {
        FeedStoryMutator$Result result =
            storyMutator.toggleLike(story, actorCache.getViewerAsActor());
        // The local is replaced by the mutated story, so the caller builds its request from the
        // new state.
        story = result.getStory();
        collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), result.getFeedUnit())));
        if (dataChangeListener != null) {
          dataChangeListener.onDataChanged();
        }
      }
      // Returned whether or not a toggle was needed; only a missing story gives null.
      return story;
    }
    // No edge held the story, so nothing was updated.
    return null;
  }
}
