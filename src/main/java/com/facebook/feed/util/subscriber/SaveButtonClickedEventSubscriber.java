/*
 * Reacts to a place save-button click by logging the click. For storylizable units it also flips
 * the saved flag of the story's explicit place and posts the mutated unit on the feed bus. It then
 * starts a server task that adds the place to, or removes it from, its saved collection. The task
 * callback logs the outcome; on a service error it also reports the error and posts
 * PlaceSaveFailedEvent. One shared instance comes from getInstance, with dependencies drawn from
 * the application injector, and the two non-private fields are read by the anonymous callback.
 */
package com.facebook.feed.util.subscriber;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.CheckinEvents$PlaceSaveFailedEvent;
import com.facebook.feed.util.event.CheckinEvents$SaveButtonClickedEvent;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.StorylizableUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.facebook.ui.futures.TasksManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;

/**
 * Subscriber to handle save and unsave events via the feed event bus.
 * Handles local optimistic changes as well as sending changes to the server.
 */
@Singleton
public class SaveButtonClickedEventSubscriber {
  private final Clock clock;
  private final TasksManager<String> tasksManager;
  final FbErrorReporter errorReporter;
  private final FeedStoryUtil feedStoryUtil;
  private final FeedStoryMutator feedStoryMutator;
  private final GraphPostService timelineGraphPostService;
  final FeedEventBus feedEventBus;
  private final AnalyticsLogger analyticsLogger;

  /**
   * Arguments follow the constructor's parameter order, not the field declaration order.
   */
  private static SaveButtonClickedEventSubscriber _UL_create(final InjectorLike injector) {
    return new SaveButtonClickedEventSubscriber(SystemClockMethodAutoProvider.getInstance(injector), TasksManager.getInstance(injector), FbErrorReporterImpl.getInstance(injector), GraphPostService.getInstance(injector), FeedEventBus.getInstance(injector), FeedStoryUtil.getInstance(injector), DefaultAnalyticsLogger.getInstance(injector), FeedStoryMutator.getInstance(injector));
  }

  private static volatile SaveButtonClickedEventSubscriber _UL_INSTANCE = null;

  /**
   * Double-checked lock on the volatile field. A null injector never builds the instance, and
   * dependencies are resolved from the application injector inside the singleton scope.
   */
  public static SaveButtonClickedEventSubscriber getInstance(@Nullable InjectorLike injector) {
    if (_UL_INSTANCE == null) {
      synchronized (SaveButtonClickedEventSubscriber.class) {
        if (_UL_INSTANCE == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte scopeSetRestore = scopeSet.enter();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                _UL_INSTANCE = _UL_create(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }

            } finally {
              scopeSet.restore(scopeSetRestore);
            }
          }
        }
      }
    }
    return _UL_INSTANCE;
  }

  @Inject
  public SaveButtonClickedEventSubscriber(Clock clock, TasksManager tasksManager,
      FbErrorReporter errorReporter,
      GraphPostService timelineGraphPostService,
      FeedEventBus feedEventBus,
      FeedStoryUtil feedStoryUtil,
      AnalyticsLogger analyticsLogger,
      FeedStoryMutator feedStoryMutator) {
    this.clock = clock;
    this.tasksManager = tasksManager;
    this.errorReporter = errorReporter;
    this.feedStoryUtil = feedStoryUtil;
    this.timelineGraphPostService = timelineGraphPostService;
    this.feedEventBus = feedEventBus;
    this.analyticsLogger = analyticsLogger;
    this.feedStoryMutator = feedStoryMutator;
  }

  /**
   * The action comes from the place's hasViewerSaved flag as read here: true sends REMOVE, false
   * sends ADD. The place must have a saved collection, because its id and default privacy go into
   * the request.
   */
  private UpdateTimelineAppCollectionParams buildParams(FeedUnit feedUnit, GraphQLPlace place) {
    return new UpdateTimelineAppCollectionParams$Builder().setFromFeed(true)
        .setCollectionId(place.getSavedCollection().getId())
        .setItemId(place.getId())
        .setAction(place.getHasViewerSaved() ? UpdateTimelineAppCollectionParams$Action.REMOVE
            : UpdateTimelineAppCollectionParams$Action.ADD)
        .setCurationSurface(getCurationSurface(feedUnit))
        .setCurationMechanism(CurationMechanism.TOGGLE_BUTTON)
        .setObjectType(feedUnit.getType())
        .setPrivacy(place.getSavedCollection().getNewItemDefaultPrivacy().getLegacyGraphApiPrivacyJson())
        .setSaveContext(getSaveContext(feedUnit))
        .setCacheIds(getCacheIds(feedUnit))
        .build();
  }

  /**
   * Steps run in order: click log, local story update, then the server task, so the update is
   * posted before any response arrives.
   */
  public final void onSaveButtonClicked(final CheckinEvents$SaveButtonClickedEvent event) {
    final GraphQLPlace place = event.place;
    final FeedUnit feedUnit = event.feedUnit;
    // The logged save flag is the inverse of the current state, so true marks a click that saves
    // the place.
    logSaveClick(event.tracking, !place.getHasViewerSaved());
    // Only storylizable units get the local update; other units go straight to the server request.
    if (feedUnit instanceof StorylizableUnit) {
      updateStoryAfterSave((StorylizableUnit) feedUnit);
    }

    // Each place gets its own task key; for example, place id 123 gives task_key_save_action123.
    // The request is built before the task starts.
    this.tasksManager.startTask("task_key_save_action" + place.getId()
    , this.timelineGraphPostService.updateTimelineAppCollection(this.buildParams(feedUnit, place)), new OperationResultFutureCallback() {
      protected final void onSuccessfulResult(Object result) {
        onSaveSucceeded();
      }

      // Failure path: logs the failed result, reports the error under a fixed key, and posts
      // PlaceSaveFailedEvent with the place id and its hasViewerSaved value as read at this
      // moment.
      protected final void onServiceException(ServiceException exception) {
        logSaveResult(event.tracking, false);
        SaveButtonClickedEventSubscriber.this.errorReporter.report("feed_checkin_story_save_place_fail", exception);

        SaveButtonClickedEventSubscriber.this.feedEventBus.post(new CheckinEvents$PlaceSaveFailedEvent(place.getId(), place.getHasViewerSaved()));
      }

      private void onSaveSucceeded() {
        logSaveResult(event.tracking, true);
      }

    });
  }

  /**
   * Uses the story's explicit place rather than the event's place and flips its saved flag inside
   * the root story. It then copies the unit with that story and the current clock time, and posts
   * the copy as a FeedUnitMutatedEvent. The story must have an explicit place, or this throws.
   */
  private void updateStoryAfterSave(StorylizableUnit storylizableFeedUnit) {
    GraphQLStory mutatedRootStory;
    StorylizableUnit mutatedStorylizableFeedUnit;
    GraphQLStory storyNode = storylizableFeedUnit.getStory();
    GraphQLStory topLevelStory = this.feedStoryUtil.getRootStory(storyNode);
    mutatedRootStory = this.feedStoryMutator.updatePlaceSaveState(topLevelStory, storyNode.getExplicitPlace()
        .getId(), !storyNode.getExplicitPlace().getHasViewerSaved());
    mutatedStorylizableFeedUnit = storylizableFeedUnit.copyWithStory(mutatedRootStory, this.clock.now());
    this.feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(mutatedStorylizableFeedUnit));
  }

  /**
   * Does nothing without tracking data. Success picks the successful-save event name and failure
   * picks the failure name; both events carry the tracking array.
   */
  private void logSaveResult(@Nullable ArrayNode tracking, boolean success) {
    if (tracking == null) {
      return;
    }

    HoneyClientEvent event = new HoneyClientEvent((success) ?
      "checkin_story_successfull_save_operation" :
      "checkin_story_save_operation_fail").addJsonParameter("tracking", tracking).setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    if (event != null) {
      this.analyticsLogger.logEvent((HoneyAnalyticsEvent) event);
    }
  }

  /**
   * Skipped when tracking is null; otherwise logs one click event with the tracking data and the
   * intended save state.
   */
  private void logSaveClick(@Nullable JsonNode tracking, boolean saved) {
    if (tracking == null) {
      return;
    }

    HoneyClientEvent event = new HoneyClientEvent("checkin_story_save_button_clicked").addJsonParameter("tracking", tracking).addBooleanParameter("save", saved).setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    if (event != null) {
      this.analyticsLogger.logEvent((HoneyAnalyticsEvent) event);
    }
  }

  /**
   * Null for units that are not storylizable or whose story has no SaveActionLink; otherwise
   * returns that link's save context.
   */
  @Nullable
  private static String getSaveContext(FeedUnit feedUnit) {
    if (!(feedUnit instanceof StorylizableUnit)) {
      return null;
    }
    GraphQLStoryActionLink storyActionLink = ((StorylizableUnit) feedUnit).getStory().getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.SaveActionLink});
    return storyActionLink != null ? storyActionLink.getSaveContext() : null;
  }

  /**
   * Storylizable units use the cache ids FeedStoryUtil derives from their story; any other unit
   * yields a one-element list holding its own cache id.
   */
  private ImmutableList<String> getCacheIds(FeedUnit feedUnit) {
    if (feedUnit instanceof StorylizableUnit) {
      return this.feedStoryUtil.getCacheIds(((StorylizableUnit) feedUnit).getStory());
    } else {
      return ImmutableList.of(feedUnit.getCacheId());
    }
  }

  /**
   * Storylizable units count as NATIVE_STORY and anything else as UNKNOWN; buildParams sends this
   * value as the curation surface.
   */
  private static CurationSurface getCurationSurface(FeedUnit feedUnit) {
    if (feedUnit instanceof StorylizableUnit) {
      return CurationSurface.NATIVE_STORY;
    } else {
      return CurationSurface.UNKNOWN;
    }
  }
}
