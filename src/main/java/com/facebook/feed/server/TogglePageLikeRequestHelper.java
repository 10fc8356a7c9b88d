/*
 * Toggles the viewer's like of the page in a story's page-like action link, with the change shown
 * optimistically. It builds a mutated story and posts it on the feed event bus at once. It then
 * logs an analytics event and starts a background task that sends the like request. If that task
 * fails, the callback in TogglePageLikeRequestHelper$2 reposts the original story and logs a
 * failure. One instance is created lazily per process through getInstance, with its dependencies
 * taken from the application injector.
 */
package com.facebook.feed.server;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.futures.TasksManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TogglePageLikeRequestHelper {
  /**
   * This field is volatile so that the double-checked locking in getInstance publishes a fully
   * built instance to other threads.
   */
  private static volatile TogglePageLikeRequestHelper instance = null;

  private final FeedStoryMutator storyMutator;
  final AnalyticsLogger analyticsLogger;
  final CommonEventsBuilder eventsBuilder;
  private final TasksManager tasksManager;
  final FeedEventBus eventBus;
  final FeedbackGraphQLGenerator graphQLGenerator;

  private static TogglePageLikeRequestHelper createInstance(InjectorLike injector) {
    return new TogglePageLikeRequestHelper(FeedStoryMutator.getInstance(injector), (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector), CommonEventsBuilder.getInstance(), TasksManager.getInstance(injector), FeedEventBus.getInstance(injector), FeedbackGraphQLGenerator.getInstance(injector));
  }

  /**
   * This returns the shared instance. If no instance exists yet and the injector is null, it
   * returns null and creates nothing.
   */
  public static TogglePageLikeRequestHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TogglePageLikeRequestHelper.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            // The scope state is saved here and restored in the outer finally, so entering the
            // singleton scope leaves no trace on the calling thread, even if creation throws.
            byte previousScopeState = scopeSet.saveState();
            try {
              InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies come from the application injector, so the singleton does not hold
                // objects from a narrower scope.
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreState(previousScopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public TogglePageLikeRequestHelper(FeedStoryMutator storyMutator, AnalyticsLogger analyticsLogger, CommonEventsBuilder eventsBuilder, TasksManager tasksManager, FeedEventBus eventBus, FeedbackGraphQLGenerator graphQLGenerator) {
    this.storyMutator = storyMutator;
    this.analyticsLogger = analyticsLogger;
    this.eventsBuilder = eventsBuilder;
    this.tasksManager = tasksManager;
    this.eventBus = eventBus;
    this.graphQLGenerator = graphQLGenerator;
  }

  /**
   * Nothing happens unless the story has a page-like action link whose page id equals pageId. A
   * stale or mismatched call is silently ignored.
   */
  public final void togglePageLike(String pageId, GraphQLStory story, String eventPrefix, AnalyticsTag analyticsTag, String source) {
    GraphQLStoryActionLink pageLikeActionLink = story.getPageLikeActionLink();
    if (pageLikeActionLink != null && pageLikeActionLink.getPage() != null && pageLikeActionLink.getPage().getId().equals(pageId)) {
      // The feed shows the mutated story right away; the failure callback posts the original story again.
      GraphQLStory mutatedStory = (GraphQLStory) this.storyMutator.togglePageLike(story, pageLikeActionLink).getFeedUnit();
      this.eventBus.post(new StoryEvents$FeedUnitMutatedEvent(mutatedStory));
      // The page is read from the mutated story, so isViewerLiking() is already the new state. If
      // the viewer liked the page before, it is false here and the request unlikes it.
      GraphQLPage page = mutatedStory.getPageLikeActionLink().getPage();
      // The cache id and tracking codes come from the mutated story. The source and analytics tag
      // are carried into the request's feedback logging params.
      TogglePageLikeParams params = TogglePageLikeParams.builder().setPageId(page.getId()).setIsLiking(page.isViewerLiking()).setFeedbackLoggingParams(new FeedbackLoggingParams(mutatedStory.getTrackingCodes(), source, analyticsTag)).setCacheId(mutatedStory.getCacheId()).build();
      this.analyticsLogger.reportEvent((HoneyAnalyticsEvent) CommonEventsBuilder.createEvent(eventPrefix, page.getId(), String.valueOf(page.isViewerLiking()), analyticsTag));
      // The task key joins a fixed prefix and the page id, so each page gets its own key.
      // TogglePageLikeRequestHelper$1 receives the built params for the request. The failure
      // callback gets the original story, not the mutated one, so that it can restore the old
      // view.
      this.tasksManager.startTask("task_key_toggle_page_like" + page.getId(), new TogglePageLikeRequestHelper$1(this, params), new TogglePageLikeRequestHelper$2(this, story, eventPrefix, page, analyticsTag));
    }
  }
}
