/*
 * Builds the story menu for pinned posts in a group feed: the pin action is never offered, and
 * unpin is offered when the inherited isViewerInGroup check passes for the unit. All collaborators
 * are resolved from the injector in createHelper and passed unchanged to
 * GroupsFeedStoryMenuHelper, which owns them. This subclass keeps no state of its own and changes
 * only the two pin decisions. createInstance is the static entry point and simply forwards to
 * createHelper.
 */
package com.facebook.groups.feed.menu;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.api.ufiservices.qe.StoryIdNotifySubscriptionQuickExperiment;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.module.TriState_IsMeUserAnEmployeeMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.IsNativeNewsFeedPostEditingEnabled;
import com.facebook.feed.annotations.IsNativeNewsfeedSpamReportingEnabled;
import com.facebook.feed.annotations.IsNotifyMeSubscriptionEnabled;
import com.facebook.feed.module.Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.groups.feed.data.ViewerStatusCache;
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

import javax.inject.Inject;
import javax.inject.Provider;

public class GroupsPinnedStoryMenuHelper extends GroupsFeedStoryMenuHelper {
    /**
     * Resolves the 24 constructor arguments from the injector, some as lazy Providers and some as
     * ready instances; only StoryIdNotifySubscriptionQuickExperiment is obtained without the
     * injector. The argument order must match the constructor exactly. The three Boolean providers
     * (spam reporting, post editing, notify-me) share one type, so swapping any two of them would
     * still compile but would wire the wrong feature flag.
     */
    private static GroupsPinnedStoryMenuHelper createHelper(InjectorLike injector) {
        return new GroupsPinnedStoryMenuHelper(DefaultSecureContextHelper.getProvider(injector), DefaultFeedIntentBuilder.getProvider(injector), FbObjectMapper.getInstance(injector), SaveButtonUtils.getInstance(injector), SaveAnalyticsLogger.getInstance(injector), GraphPostService.getProvider(injector), DefaultAndroidThreadUtil.getInstance(injector), FeedEventBus.getInstance(injector), Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider.getProvider(injector), Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider.getProvider(injector), DefaultAnalyticsLogger.getInstance(injector), NewsFeedAnalyticsEventBuilder.getInstance(injector), TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector), Toaster.getProvider(injector), SystemClockMethodAutoProvider.getInstance(injector), GroupsFeedStoryModerationHelper.getInstance(injector), EditPrivacyIntentBuilder.getProvider(injector), Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider.getProvider(injector), QuickExperimentControllerImpl.getInstance(injector), ReviewStoryRedesignQE.getInstance(injector), StoryReviewComposerLauncherAndHandler.getProvider(injector), ViewerStatusCache.getInstance(injector), FeedStoryUtil.getInstance(injector), StoryIdNotifySubscriptionQuickExperiment.getInstance());
    }

    /**
     * Builds a new helper on each call; nothing is cached here, so callers that need a single
     * instance must hold on to it.
     */
    public static GroupsPinnedStoryMenuHelper createInstance(InjectorLike injector) {
        return createHelper(injector);
    }

    /**
     * Passes all 24 dependencies to the superclass in the same order it received them and stores
     * nothing locally.
     */
    @Inject
    public GroupsPinnedStoryMenuHelper(Provider<SecureContextHelper> secureContextHelper, Provider<IFeedIntentBuilder> feedIntentBuilder, ObjectMapper objectMapper, SaveButtonUtils saveButtonUtils, SaveAnalyticsLogger saveAnalyticsLogger, Provider<GraphPostService> graphPostServiceProvider, AndroidThreadUtil androidThreadUtil, FeedEventBus feedEventBus, @IsNativeNewsfeedSpamReportingEnabled Provider<Boolean> isNativeNewsfeedSpamReportingEnabledProvider, @IsNativeNewsFeedPostEditingEnabled Provider<Boolean> isNativeNewsFeedPostEditingEnabledProvider, AnalyticsLogger analyticsLogger, NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder, @IsMeUserAnEmployee Provider<TriState> isMeUserEmployeeProvider, Provider<Toaster> toaster, Clock clock, GroupsFeedStoryModerationHelper groupsFeedStoryModerationHelper, Provider<EditPrivacyIntentBuilder> editPrivacyIntentBuilderProvider, @IsNotifyMeSubscriptionEnabled Provider<Boolean> isNotifyMeSubscriptionEnabledProvider, QuickExperimentController quickExperimentController, ReviewStoryRedesignQE reviewStoryRedesignQE, Provider<StoryReviewComposerLauncherAndHandler> reviewComposerLauncherProvider, ViewerStatusCache viewerStatusCache, FeedStoryUtil feedStoryUtil, StoryIdNotifySubscriptionQuickExperiment storyIdNotifySubscriptionQuickExperiment) {
        super(secureContextHelper, feedIntentBuilder, objectMapper, saveButtonUtils, saveAnalyticsLogger, graphPostServiceProvider, androidThreadUtil, feedEventBus, isNativeNewsfeedSpamReportingEnabledProvider, isNativeNewsFeedPostEditingEnabledProvider, analyticsLogger, newsFeedAnalyticsEventBuilder, isMeUserEmployeeProvider, toaster, clock, groupsFeedStoryModerationHelper, editPrivacyIntentBuilderProvider, isNotifyMeSubscriptionEnabledProvider, quickExperimentController, reviewStoryRedesignQE, reviewComposerLauncherProvider, viewerStatusCache, feedStoryUtil, storyIdNotifySubscriptionQuickExperiment);
    }

    /**
     * Always false, whatever unit is passed, so the pin option cannot appear on a story that is
     * already shown as pinned.
     */
    @Override
    protected final boolean canPin(FeedUnit feedUnit) {
        return false;
    }

    /**
     * Unpin visibility rests entirely on the inherited isViewerInGroup result for this unit, so
     * the option follows group membership as that check defines it.
     */
    @Override
    protected final boolean canUnpin(FeedUnit feedUnit) {
        return isViewerInGroup(feedUnit);
    }
}
