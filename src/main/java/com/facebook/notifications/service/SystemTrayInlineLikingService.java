/*
 * Intent service that applies a like or unlike chosen from a system tray notification. handleWork
 * reads the notification, its tray position, the expected feedback ID and the requested action
 * from the intent. It then loads the stored story (or the story attached to it), changes the like
 * locally when needed, refreshes the notification, and sends the like request. The request's
 * future and callback are tracked in futuresManager until the callback removes them. On failure,
 * the callback restores the earlier story, refreshes the notification again and reports an
 * analytics event. onCreate must run first, because it sets every collaborator that handleWork
 * uses.
 */
package com.facebook.notifications.service;

import android.content.Intent;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams$Builder;
import com.facebook.base.service.FbIntentService;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.futures.FutureAndCallbackHolder;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.chrome.GroupsChromeViewPermalinkIntentFactory;
import com.facebook.groups.treehouse.chrome.GroupsSystemTrayDisplayManager;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.facebook.notifications.logging.NotificationsLogger$NotificationLogObject;
import com.facebook.notifications.model.SystemTrayNotification;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.util.SystemTrayDisplayManager;
import com.facebook.notifications.util.SystemTrayNotificationHelper;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ui.futures.FuturesManager;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;

/**
 * Likes or unlikes a story from a system tray notification.
 */
public class SystemTrayInlineLikingService extends FbIntentService {

  SystemTrayNotificationHelper notificationHelper;
  private BlueServiceOperationFactory blueServiceOperationFactory;
  private AndroidThreadUtil threadUtil;
  private GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private FeedStoryMutator feedStoryMutator;
  CommonEventsBuilder eventsBuilder;
  AnalyticsLogger analyticsLogger;
  FuturesManager futuresManager;
  private ViewPermalinkIntentFactory viewPermalinkIntentFactory;
  SystemTrayDisplayManager displayManager;
  private FeedbackGraphQLGenerator feedbackGenerator;
  /**
   * Source of the actor cache that viewerActorProvider reads from.
   */
  Provider<GraphQLActorCache> actorCacheProvider;
  /**
   * Gives the viewer as an actor. It is looked up on the first get and reused for the rest of this
   * service instance.
   */
  private Provider<GraphQLActor> viewerActorProvider;

  public SystemTrayInlineLikingService() {
    super("SystemTrayInlineLikingService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    FbInjector injector = getInjector();
    // All collaborators come from the app injector; handleWork reads them without further checks.
    blueServiceOperationFactory = DefaultBlueServiceOperationFactory.getInstance(injector);
    notificationHelper = SystemTrayNotificationHelper.getInstance(injector);
    viewPermalinkIntentFactory = GroupsChromeViewPermalinkIntentFactory.getInstance(injector);
    threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    contentProviderHelper = GraphQLNotificationsContentProviderHelper.getInstance(injector);
    feedStoryMutator = FeedStoryMutator.getInstance(injector);
    contentProviderHelper = GraphQLNotificationsContentProviderHelper.getInstance(injector);
    actorCacheProvider = UFIGraphQLActorCache.getProvider(injector);
    // Caches the viewer actor after the first lookup. If the cache returns null, nothing is stored
    // and the next get looks it up again.
    viewerActorProvider = new Provider<GraphQLActor>() {
      GraphQLActor cachedViewerActor;

      @Override public final GraphQLActor get() {
        return getCachedViewerActor();
      }

      private GraphQLActor getCachedViewerActor() {
        if (cachedViewerActor == null) {
          cachedViewerActor = actorCacheProvider.get().getViewerAsActor();
        }
        return cachedViewerActor;
      }
    };
    analyticsLogger = DefaultAnalyticsLogger.getInstance(injector);
    eventsBuilder = CommonEventsBuilder.getInstance();
    // A new FuturesManager for each service instance holds the pending like request and its
    // callback until the callback removes them.
    futuresManager = FuturesManager.create();
    displayManager = GroupsSystemTrayDisplayManager.getInstance(injector);
    feedbackGenerator = FeedbackGraphQLGenerator.getInstance(injector);
  }

  @Override
  protected final void handleWork(Intent intent) {
    // Precondition: the intent carries the "notif_log" and "facebook_push_notification" extras,
    // and the notification has a story ID; get() throws if that ID is absent.
    NotificationsLogger$NotificationLogObject notifLogObject =
        intent.getParcelableExtra(
            "notif_log");
    // Tray position of the notification, reused for every refresh below, including the one made
    // after a failure.
    final int position = notifLogObject.getPosition();
    final SystemTrayNotification notification =
        intent.getParcelableExtra("facebook_push_notification");
    // ID of the feedback the notification was built for, compared below with the story's current
    // feedback.
    String feedbackId = intent.getStringExtra("feedback_id");
    PermalinkStoryIdParams permalinkStoryIdParams =
        new PermalinkStoryIdParams(notification.getStoryId().get(), null);
    // Waits for app initialization before the permalink factory and the notifications store are
    // used.
    AppInitLockHelper.waitForAppInit(SystemTrayInlineLikingService.this);
    final Intent viewPermalinkIntent = viewPermalinkIntentFactory.getIntent(permalinkStoryIdParams);
    // Reads the story from the notifications store. When it wraps an attached story, the like
    // applies to that inner story instead.
    GraphQLStory story = contentProviderHelper.getStory(notification.getStoryId().get());
    if (story != null && story.hasAttachedStory()) {
      story = story.getAttachedStory();
    }

    // A story that is not in the store ends the work with no local change, request, refresh or
    // log.
    if (story == null) {
      return;
    }

    GraphQLFeedback feedback = story.getFeedback();
    final boolean performLike = intent.getBooleanExtra("perform_like",
        false);
    // The local toggle runs only when the cached state differs from the requested one, so
    // repeating the same action does not flip the like back. If the mutator returns a story, its
    // feedback replaces the old one.
    // The changed story is kept in the notifications store, so the refreshed notification shows
    // it; a failed request puts the story as it was back.
    final GraphQLStory storedStory = story;
    if (feedback.getDoesViewerLike() != performLike) {
      FeedStoryMutator$Result result = feedStoryMutator.toggleLike(story, viewerActorProvider.get());
      // When the mutator returns null or a null story, the feedback stays as read from the store
      // and nothing is written back.
      if (result != null && result.getStory() != null) {
        feedback = result.getStory().getFeedback();
        contentProviderHelper.updateStory(result.getStory());
      }
    }

    // Only act when the feedback still matches the one the notification was built for.
    if (feedback.getId().equals(feedbackId)) {
      // The request carries the wanted like state instead of a toggle, together with the feedback
      // as changed locally when the mutator returned one. Tracking codes come from the story as
      // loaded.
      TogglePostLikeParams$Builder togglePostLikeParamsBuilder = TogglePostLikeParams.newBuilder()
              .setActor(viewerActorProvider.get())
              .setIsLiked(performLike)
              .setFeedbackLoggingParams(new FeedbackLoggingParams(
                  story.getTrackingCodes(),
                  "system_tray_ufi",
                  AnalyticsTag.MODULE_PUSH_NOTIFICATIONS_TRAY))
              .setFeedback(feedback);

      // The refresh happens before the request is sent, so the tray shows the new state without
      // waiting for the server.
      notificationHelper.updateNotification(
          notification,
          viewPermalinkIntent,
          position,
          0);

      // A final copy lets the failure callback log the post ID of the exact feedback that was
      // sent.
      final GraphQLFeedback finalFeedback = feedback;
      final ListenableFuture togglePostLikeRequestFuture =
          feedbackGenerator.togglePostLike(togglePostLikeParamsBuilder.build());
      // On success only the tracking entry is dropped, and the local change stays in place.
      OperationResultFutureCallback callback = new OperationResultFutureCallback() {
        @Override
        public final void onSuccessfulResult(Object result) {
          releaseFuture();
        }

        private void releaseFuture() {
          futuresManager.remove(togglePostLikeRequestFuture);
        }

        @Override
        protected final void onServiceException(ServiceException e) {
          // The entry is removed on failure as well, so futuresManager holds the request only
          // while it is pending.
          futuresManager.remove(togglePostLikeRequestFuture);
          // The callback runs on the UI thread, where the notifications database is refused.
          threadUtil.execute(new Runnable() {
            @Override
            public void run() {
              // storedStory is the story captured before toggleLike. Writing it back and
              // refreshing the notification at the same position returns the tray to its earlier
              // state.
              contentProviderHelper.updateStory(storedStory);
              notificationHelper.updateNotification(notification, viewPermalinkIntent, position, 0);
            }
          });
          // Log that liking from the system tray failed.
          analyticsLogger.reportEvent(
              eventsBuilder.createEvent("inline_story_like_failed",
                  finalFeedback.getLegacyApiPostId(), String.valueOf(performLike),
                  AnalyticsTag.MODULE_PUSH_NOTIFICATIONS_TRAY));
        }
      };
      // The future and callback are registered together. The callback is attached through
      // threadUtil, which is why the failure path moves its database work onto another thread.
      futuresManager.add(FutureAndCallbackHolder.of(togglePostLikeRequestFuture, callback));
      threadUtil.addCallback(
          togglePostLikeRequestFuture,
          callback);
      // Log the inline like from the system tray.
      analyticsLogger.reportEvent(
          eventsBuilder.createEvent("inline_story_like", feedback.getLegacyApiPostId(),
              String.valueOf(performLike),
              AnalyticsTag.MODULE_PUSH_NOTIFICATIONS_TRAY));
    }
  }
}
