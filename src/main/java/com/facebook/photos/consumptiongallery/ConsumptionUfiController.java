/*
 * Drives likes and comments. toggleLike first applies the change locally, either to the cached
 * ConsumptionPhoto (its pinned flag and like count) or to a mutated copy of the story's
 * GraphQLFeedback. It reports the new Feedback to the one listener, then sends
 * TogglePostLikeParams through the feedback generator; on failure it restores the photo and
 * reports the original Feedback. The comment methods go through FlyoutAnimationHandler, and the
 * flyout methods look up the popover fragment by its tag in the context's fragment manager.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams$Builder;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.facebook.widget.popover.PopoverFragment;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The likes and comments of the snowflake photo list: toggles the like of the story or of a photo
 * (shown at once, put back if the server refuses it) and opens the comments in the app's UFI
 * popover, whose back key and dismissal it also handles.
 */
public class ConsumptionUfiController {
  /**
   * Source string sent in the logging params of both likes and story comments.
   */
  private static final String LIKE_SOURCE = "snowflake";

  private final Context context;
  private final FeedbackGraphQLGenerator feedbackGenerator;
  private final FeedbackMutator feedbackMutator;
  private final GraphQLActorCache actorCache;
  private final ConsumptionPhotoCache photoCache;
  private final FlyoutAnimationHandler flyoutAnimationHandler;
  /**
   * Holds at most one listener: setListener replaces it, and while it is null updates are dropped.
   */
  @Nullable private ConsumptionUfiController$ConsumptionUfiControllerListener listener;

  @Inject
  public ConsumptionUfiController(
      Context context,
      FeedbackGraphQLGenerator feedbackGenerator,
      FeedbackMutator feedbackMutator,
      GraphQLActorCache actorCache,
      ConsumptionPhotoCache photoCache,
      FlyoutAnimationHandler flyoutAnimationHandler) {
    this.context = context;
    this.feedbackGenerator = feedbackGenerator;
    this.feedbackMutator = feedbackMutator;
    this.actorCache = actorCache;
    this.photoCache = photoCache;
    this.flyoutAnimationHandler = flyoutAnimationHandler;
  }

  public static ConsumptionUfiController getInstance(InjectorLike injector) {
    return new ConsumptionUfiController(
        injector.getInstance(Context.class),
        FeedbackGraphQLGenerator.getInstance(injector),
        FeedbackMutator.getInstance(injector),
        UFIGraphQLActorCache.getInstance(injector),
        ConsumptionPhotoCache.getInstance(injector),
        FlyoutAnimationHandler.getInstance(injector));
  }

  public final void setListener(@Nullable ConsumptionUfiController$ConsumptionUfiControllerListener listener) {
    this.listener = listener;
  }

  public final void removeListener() {
    this.listener = null;
  }

  /** Likes (liked) or unlikes the story or photo the feedback is of. */
  public final void toggleLike(
      final Feedback feedback, boolean liked, @Nullable ArrayNode trackingCodes, AnalyticsTag analyticsTag) {
    // Asking for the state already shown does nothing, so no request is sent and no count changes.
    if (feedback.isLiked() == liked) {
      return;
    }
    TogglePostLikeParams$Builder params = TogglePostLikeParams.newBuilder()
        .setIsLiked(liked)
        .setActor(actorCache.getViewerAsActor())
        .setFeedbackLoggingParams(new FeedbackLoggingParams(trackingCodes, LIKE_SOURCE, analyticsTag));
    final Feedback updated;
    // Photo feedback is changed through the cache, so the photo must be cached; an uncached photo
    // is not liked at all and the listener is not told.
    if (feedback.getObjectType() == Feedback$ObjectType.PHOTO) {
      ConsumptionPhoto photo = photoCache.getPhoto(feedback.getObjectId());
      if (photo == null) {
        return;
      }
      setPhotoLiked(photo, liked);
      // Built from the updated photo, so the reported Feedback carries the new pinned state and
      // count.
      updated = new Feedback(photo);
      // A photo is a post of its own: its id is the post liked.
      params.setLegacyApiPostId(Long.toString(feedback.getObjectId()));
    } else {
      GraphQLFeedback storyFeedback = feedback.getStoryFeedback();
      if (storyFeedback == null) {
        return;
      }
      // The toggled story feedback is both reported and sent, so the request carries the new
      // state.
      GraphQLFeedback toggled = feedbackMutator.toggleLike(storyFeedback, actorCache.getViewerAsActor());
      updated = new Feedback(toggled);
      params.setFeedback(toggled);
    }
    // The listener hears of the change before the request starts, so the screen updates without
    // waiting for the server.
    notifyListener(updated);
    // Uses directExecutor, so the callbacks run on whichever thread completes the future.
    Futures.addCallback(feedbackGenerator.togglePostLike(params.build()), new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(@Nullable OperationResult result) {
      }

      @Override
      public void onFailure(Throwable t) {
        // The server kept the old state: show it again.
        if (feedback.getObjectType() == Feedback$ObjectType.PHOTO) {
          // The photo is looked up again at failure time, since it may have left the cache in the
          // meantime; feedback.isLiked() is still the state from before the toggle.
          ConsumptionPhoto photo = photoCache.getPhoto(feedback.getObjectId());
          if (photo != null) {
            setPhotoLiked(photo, feedback.isLiked());
          }
        }
        // For a story only the listener is told; the mutated GraphQLFeedback copy is not undone
        // here.
        notifyListener(feedback);
      }
    }, MoreExecutors.directExecutor());
  }

  /**
   * Pinned serves as the liked flag, and the count moves only on a real change. For example, a
   * photo with 4 likes that is not pinned becomes pinned with 5 when liked, and liking it again
   * leaves 5.
   */
  private static void setPhotoLiked(ConsumptionPhoto photo, boolean liked) {
    if (photo.isPinned() != liked) {
      photo.setPinned(liked);
      photo.setLikeCount(photo.getLikeCount() + (liked ? 1 : -1));
    }
  }

  private void notifyListener(Feedback feedback) {
    if (listener != null) {
      listener.onFeedbackUpdated(feedback);
    }
  }

  /** Opens the comments of a photo. */
  public final void showPhotoComments(long photoId, AnalyticsTag analyticsTag) {
    // The photo id is passed as a string, so 123 becomes "123".
    flyoutAnimationHandler.showComments(context, Long.toString(photoId), analyticsTag);
  }

  /** Opens the comments of the story. */
  public final void showStoryComments(GraphQLFeedback feedback) {
    flyoutAnimationHandler.showFeedback(
        context,
        feedback,
        new FeedbackLoggingParams(null, LIKE_SOURCE, AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE),
        null,
        false,
        false,
        AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE);
  }

  /** Hands the back key to the comments popover while it shows; true when it took it. */
  public final boolean handleBackPressed() {
    PopoverFragment flyout = findFlyout();
    // Back goes to the popover only while it is showing; false means the caller should handle the
    // key itself.
    return flyout != null && flyout.isShowing() && flyout.onBackPressed();
  }

  public final boolean isFlyoutShowing() {
    PopoverFragment flyout = findFlyout();
    return flyout != null && flyout.isShowing();
  }

  public final void hideFlyout() {
    PopoverFragment flyout = findFlyout();
    if (flyout != null) {
      flyout.dismissPopover();
    }
  }

  @Nullable
  private PopoverFragment findFlyout() {
    // When the context is not a fragment manager host there is no popover to find, so all flyout
    // methods act as if none is open.
    if (!(context instanceof FragmentManagerHost)) {
      return null;
    }
    Fragment fragment = ((FragmentManagerHost) context).getSupportFragmentManager()
        .findFragmentByTag(PopoverFragment.POPOVER_FRAGMENT_TAG);
    // A fragment under that tag that is not a PopoverFragment is treated as absent.
    return fragment instanceof PopoverFragment ? (PopoverFragment) fragment : null;
  }
}
