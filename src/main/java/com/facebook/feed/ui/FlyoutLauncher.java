/*
 * Opens a story's feedback flyout after logging a flyout analytics event and recording the
 * navigation tap point. launchFlyout builds a HoneyClientEvent from the story's ids, tracking
 * codes and the render context's analytics module, attaches the clicked view's tracking path if
 * the event has none, and reports it. It then reads the analytics tag from the hosting activity,
 * builds logging params, works out a group id and a blingbar-with-no-comments flag, and passes all
 * of it to the animation handler. getInstance lazily creates one shared instance under a class
 * lock, inside singleton scope.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A module-aware place to call into the UFIFlyOut
 */
@Singleton
public class FlyoutLauncher {
  /**
   * Used by the three-argument overload, so callers that give no render context log under the
   * newsfeed analytics module.
   */
  private static final StoryRenderContext defaultRenderContext = StoryRenderContext.NEWSFEED;

  private final FlyoutAnimationHandler flyoutAnimationHandler;
  private final UfiPerfUtil perfUtil;
  private final AnalyticsLogger analyticsLogger;
  private final UFIServicesAnalyticsEventBuilder analyticsEventBuilder;
  private final NavigationLogger navigationLogger;

  @Inject
  public FlyoutLauncher(FlyoutAnimationHandler flyoutAnimationHandler,
      UfiPerfUtil perfUtil,
      AnalyticsLogger analyticsLogger,
      UFIServicesAnalyticsEventBuilder analyticsEventBuilder,
      NavigationLogger navigationLogger) {
    this.flyoutAnimationHandler = flyoutAnimationHandler;
    this.perfUtil = perfUtil;
    this.analyticsLogger = analyticsLogger;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.navigationLogger = navigationLogger;
  }

  /**
   * Convenience method for launching Flyout with the default render context.
   */
  public final void launchFlyout(
      GraphQLStory story,
      View parentView,
      FlyoutLauncher$FlyoutContext context) {
    launchFlyout(story, parentView, context, defaultRenderContext);
  }

  /**
   * Requires story.getFeedback() to be non-null, because its id, legacy post id and comment count
   * are all read. The FlyoutContext supplies the nectar module, the tap point and the first-load
   * keyboard, sticker and scroll flags.
   */
  public final void launchFlyout(
      GraphQLStory story,
      View parentView,
      FlyoutLauncher$FlyoutContext context,
      StoryRenderContext renderContext) {
    // Marks the launch for UFI perf tracking before any event is built or any view work is done.
    perfUtil.onFlyoutLaunch();

    //construct an analytics tracker
    HoneyClientEvent honeyClientEvent = analyticsEventBuilder.createFlyoutEvent(story.getStoryId(),
        null,
        story.getFeedback().getId(),
        story.getFeedback().getLegacyApiPostId(),
        story.getTrackingCodes(),
        renderContext.analyticModule);

    // If the event doesn't carry tracking nodes yet, attach them from the clicked view.
    if (!TrackingNodes.hasTrackingNodes(honeyClientEvent)) {
      TrackingNodes.addTrackingPath(honeyClientEvent, parentView);
    }

    analyticsLogger.reportEvent(honeyClientEvent);
    navigationLogger.setTapPoint(context.navigationTapPoint);
    // The same tag goes into the logging params and directly into showFeedback.
    AnalyticsTag feedTag = getAnalyticsTag(parentView.getContext());

    GraphQLFeedback feedback = story.getFeedback();
    FeedbackLoggingParams loggingParams = new FeedbackLoggingParams(
            story.getTrackingCodes(),
            context.nectarModule,
            feedTag);
    // True if the flyout is opened from the blingbar and there is no existing comment
    boolean isBlingBarZeroComment = context == FlyoutLauncher$FlyoutContext.BLINGBAR &&
        feedback.getCommentCount() == 0;

    // Stays null unless the story is addressed to a Group, so showFeedback gets a group id only
    // for group posts. For a Group target with id "12345" it becomes 12345L. Long.parseLong throws
    // NumberFormatException on a non-numeric id.
    @Nullable Long groupId = null;
    if (story.getTo() != null &&
        story.getTo().getObjectType().getType() == GraphQLObjectType$ObjectType.Group) {
      groupId = Long.parseLong(story.getTo().getId());
    }

    flyoutAnimationHandler.showFeedback(
        parentView.getContext(),
        feedback,
        loggingParams,
        groupId,
        context.showKeyboardOnFirstLoad,
        context.scrollToBottomOnFirstLoad,
        context.showStickerKeyboardOnFirstLoad,
        isBlingBarZeroComment,
        feedTag);
  }

  /**
   * Falls back to MODULE_UNKNOWN when the context is not an AnalyticsActivity or when its tag is
   * null. firstNonNull returns the activity's tag whenever that tag is set.
   */
  private static AnalyticsTag getAnalyticsTag(Context context) {
    if (!(context instanceof AnalyticsActivity)) {
      return AnalyticsTag.MODULE_UNKNOWN;
    }
    return MoreObjects.firstNonNull(((AnalyticsActivity) context).getAnalyticsTag(),
        AnalyticsTag.MODULE_UNKNOWN);
  }

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance set
   * by another thread.
   */
  private static volatile com.facebook.feed.ui.FlyoutLauncher _INSTANCE__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector;

  /**
   * Checks twice, outside and inside the class lock, so only one instance is built. With a null
   * injector and no instance yet, it returns null. Once the instance exists, the injector argument
   * is ignored. The scope set state and the singleton scope are restored in finally blocks, so
   * they unwind even if creation throws.
   */
  public static FlyoutLauncher getInstance(@Nullable InjectorLike $injector) {
    if (_INSTANCE__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector == null) {
      synchronized (FlyoutLauncher.class) {
        if (_INSTANCE__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector == null && $injector != null) {
          ScopeSet $scopeSet = ScopeSet.get();
          final byte $previousScopeSetState = $scopeSet.saveState();
          try {
            final SingletonScope singletonScope = $injector.getInstance(SingletonScope.class);
            final InjectorThreadStack $stack = singletonScope.enterScope();
            try {
              _INSTANCE__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector = createInstance($injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $scopeSet.restoreState($previousScopeSetState);
          }
        }
      }
    }
    return _INSTANCE__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector;
  }

  /**
   * Resolves each dependency through its own getInstance, using DefaultAnalyticsLogger for the
   * AnalyticsLogger parameter.
   */
  private static FlyoutLauncher createInstance(InjectorLike $injector) {
      return new FlyoutLauncher((FlyoutAnimationHandler.getInstance($injector)),
                                        (UfiPerfUtil.getInstance($injector)),
                                        (DefaultAnalyticsLogger.getInstance($injector)),
                                        (UFIServicesAnalyticsEventBuilder.getInstance($injector)),
                                        (NavigationLogger.getInstance($injector)));
  }

  public static Lazy<FlyoutLauncher> getLazy(final InjectorLike $injector) {
    return new Provider_FlyoutLauncher__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector($injector);
  }
}
