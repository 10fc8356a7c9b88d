/*
 * Builds a feed story menu helper whose overrides return only false or null, so the menu behavior
 * comes from BaseFeedStoryMenuHelper working without those hooks. getInstance calls create, which
 * resolves each of the twenty-three constructor arguments from the injector as either a Provider
 * or a ready instance. The constructor then passes every argument, in the same order, to the base
 * constructor. The class declares no fields of its own, so it holds no state beyond what the base
 * class keeps, and separate instances share nothing here.
 */
package com.facebook.feed.ui;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.api.ufiservices.qe.StoryIdNotifySubscriptionQuickExperiment;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.module.TriState_IsMeUserAnEmployeeMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.IsNativeNewsFeedPostEditingEnabled;
import com.facebook.feed.annotations.IsNativeNewsFeedPrivacyEditingEnabled;
import com.facebook.feed.annotations.IsNativeNewsfeedSpamReportingEnabled;
import com.facebook.feed.annotations.IsNotifyMeSubscriptionEnabled;
import com.facebook.feed.module.Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsNativeNewsFeedPrivacyEditingEnabledMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.groups.treehouse.mall.Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.privacy.edit.EditPrivacyIntentBuilder;
import com.facebook.reviews.gating.qe.ReviewStoryRedesignQE;
import com.facebook.reviews.util.intent.StoryReviewComposerLauncherAndHandler;
import com.facebook.saved.analytics.SaveAnalyticsLogger;
import com.facebook.ui.toaster.Toaster;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A menu helper with no negative feedback actions, curation surface, location or analytics tag; it
 * only forwards its dependencies to the base class.
 */
public class EmptyFeedStoryMenuHelper extends BaseFeedStoryMenuHelper {

  @Override
  protected final boolean supportsNegativeFeedbackAction(GraphQLNegativeFeedbackActionType actionType) {
    // Every negative feedback action type is refused, so no such action is offered.
    return false;
  }

  /**
   * Callers of this method get null here, since this helper names no location where a negative
   * feedback experience happens.
   */
  @Override
  public final NegativeFeedbackExperienceLocation getNegativeFeedbackExperienceLocation() {
    return null;
  }

  @Override
  @Nonnull
  protected final CurationSurface getCurationSurface() {
    return null;
  }

  @Override
  protected final AnalyticsTag getAnalyticsTag() {
    return null;
  }

  /**
   * The feature flags arrive as Provider values, so their Boolean or TriState result is read only
   * when get is called on them, not when the helper is built. The same goes for the other Provider
   * parameters, such as the toaster and the intent builders.
   */
  @Inject
  public EmptyFeedStoryMenuHelper(
      Provider<SecureContextHelper> secureContextHelperProvider,
      Provider<IFeedIntentBuilder> feedIntentBuilderProvider,
      ObjectMapper objectMapper,
      SaveButtonUtils saveButtonUtils,
      SaveAnalyticsLogger saveAnalyticsLogger,
      Provider<GraphPostService> graphPostServiceProvider,
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      @IsNativeNewsfeedSpamReportingEnabled Provider<Boolean> isNativeNewsfeedSpamReportingEnabled,
      @IsNativeNewsFeedPrivacyEditingEnabled Provider<Boolean> isNativeNewsFeedPrivacyEditingEnabled,
      @IsNativeNewsFeedPostEditingEnabled Provider<Boolean> isNativeNewsFeedPostEditingEnabled,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder,
      @IsMeUserAnEmployee Provider<TriState> isMeUserAnEmployee,
      Provider<Toaster> toasterProvider,
      Clock clock,
      Provider<EditPrivacyIntentBuilder> editPrivacyIntentBuilder,
      @IsNotifyMeSubscriptionEnabled Provider<Boolean> isNotifyMeSubscriptionEnabled,
      QuickExperimentController quickExperimentController,
      ReviewStoryRedesignQE reviewStoryRedesignQE,
      Provider<StoryReviewComposerLauncherAndHandler> storyReviewComposerLauncherAndHandlerProvider,
      FeedStoryUtil feedStoryUtil,
      StoryIdNotifySubscriptionQuickExperiment storyIdNotifySubscriptionQuickExperiment) {
    // Arguments go to the base constructor in the order they were received. The four
    // Provider<Boolean> flags share one type, so swapping any two of them here or in create would
    // still compile but would wire the wrong flag to each check.
    super(secureContextHelperProvider, feedIntentBuilderProvider, objectMapper,
        saveButtonUtils, saveAnalyticsLogger, graphPostServiceProvider, androidThreadUtil,
        feedEventBus, isNativeNewsfeedSpamReportingEnabled, isNativeNewsFeedPrivacyEditingEnabled,
        isNativeNewsFeedPostEditingEnabled, analyticsLogger, newsFeedAnalyticsEventBuilder,
        isMeUserAnEmployee, toasterProvider, clock, editPrivacyIntentBuilder,
        isNotifyMeSubscriptionEnabled, quickExperimentController, reviewStoryRedesignQE,
        storyReviewComposerLauncherAndHandlerProvider, feedStoryUtil,
        storyIdNotifySubscriptionQuickExperiment);
  }


  /**
   * Each call builds a new helper rather than sharing a singleton.
   */
  public static EmptyFeedStoryMenuHelper getInstance(InjectorLike injector) {
    return create(injector);
  }


  /**
   * The argument order must match the constructor. The last experiment uses its static getInstance
   * and not the injector.
   */
  private static EmptyFeedStoryMenuHelper create(InjectorLike injector) {
    // Several implementations are cast to the interface types the constructor expects:
    // FbObjectMapper to ObjectMapper, DefaultAndroidThreadUtil to AndroidThreadUtil,
    // DefaultAnalyticsLogger to AnalyticsLogger, the system clock provider to Clock and
    // QuickExperimentControllerImpl to QuickExperimentController. Each cast holds only if those
    // getInstance methods return objects of those types.
    return new EmptyFeedStoryMenuHelper(
        DefaultSecureContextHelper.getProvider(injector),
        DefaultFeedIntentBuilder.getProvider(injector),
        (ObjectMapper) FbObjectMapper.getInstance(injector),
        SaveButtonUtils.getInstance(injector),
        SaveAnalyticsLogger.getInstance(injector),
        GraphPostService.getProvider(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        FeedEventBus.getInstance(injector),
        Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider.getProvider(injector),
        Boolean_IsNativeNewsFeedPrivacyEditingEnabledMethodAutoProvider.getProvider(injector),
        Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider.getProvider(injector),
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector),
        Toaster.getProvider(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        EditPrivacyIntentBuilder.getProvider(injector),
        Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider.getProvider(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ReviewStoryRedesignQE.getInstance(injector),
        StoryReviewComposerLauncherAndHandler.getProvider(injector),
        FeedStoryUtil.getInstance(injector),
        StoryIdNotifySubscriptionQuickExperiment.getInstance());
  }

}
