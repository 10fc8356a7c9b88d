/*
 * Group feed story menus are built here on top of the shared feed menu helper. The constructor
 * forwards almost every dependency to the base class, with a provider that always returns false in
 * one Boolean slot. getMenuOptions returns the inner options class for GraphQLStory units. That
 * class decides whether a menu applies and fills the popover menu, and its click listeners send
 * pin, report and delete actions to moderationHelper and edit and history actions to the base
 * helper. Pinning depends on the story's target id passing the viewer status cache.
 */
package com.facebook.groups.feed.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;

import com.facebook.R;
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
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.IsNativeNewsFeedPostEditingEnabled;
import com.facebook.feed.annotations.IsNativeNewsfeedSpamReportingEnabled;
import com.facebook.feed.annotations.IsNotifyMeSubscriptionEnabled;
import com.facebook.feed.module.Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.data.PinState;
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
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.feed.ui.api.FeedMenuHelper$IFeedUnitMenuOptions;

/**
 * Story menu helper for group feeds. It adds pin, unpin and report-to-admin items, and sends
 * moderation actions through moderationHelper.
 */
public class GroupsFeedStoryMenuHelper extends BaseFeedStoryMenuHelper {
  /**
   * Read only by isViewerInGroup, which checks it for null first, so a null value turns pinning
   * off instead of throwing.
   */
  private final ViewerStatusCache viewerStatusCache;
  /**
   * Package-private and read by the inner options' click listeners, which run later when the user
   * taps an item rather than when the menu is built.
   */
  final GroupsFeedStoryModerationHelper moderationHelper;

  /**
   * These negative feedback types are left out of group story menus through isExcludedAction.
   */
  private static final ImmutableSet<GraphQLNegativeFeedbackActionType> excludedActionTypes =
      ImmutableSet.of(
          GraphQLNegativeFeedbackActionType.DONT_LIKE,
          GraphQLNegativeFeedbackActionType.UNTAG);

  /**
   * Always returns false. It is passed to the base constructor in the slot after spam reporting,
   * so whatever option that slot controls stays off for group stories.
   */
  public static final Provider<Boolean> disabledProvider = new Provider<Boolean>() {
    public Boolean get() {
      return false;
    }
  };

  /**
   * Each dependency is resolved from the injector in the constructor's parameter order; the last
   * one is obtained without the injector.
   */
  private static GroupsFeedStoryMenuHelper createInstance(
      InjectorLike injector) {
    return new GroupsFeedStoryMenuHelper(
        DefaultSecureContextHelper.getProvider(injector),
        DefaultFeedIntentBuilder.getProvider(injector),
        FbObjectMapper.getInstance(injector),
        SaveButtonUtils.getInstance(injector),
        SaveAnalyticsLogger.getInstance(injector),
        GraphPostService.getProvider(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        FeedEventBus.getInstance(injector),
        Boolean_IsNativeNewsfeedSpamReportingEnabledMethodAutoProvider.getProvider(injector),
        Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider.getProvider(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector),
        Toaster.getProvider(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        GroupsFeedStoryModerationHelper.getInstance(injector),
        EditPrivacyIntentBuilder.getProvider(injector),
        Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider.getProvider(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        ReviewStoryRedesignQE.getInstance(injector),
        StoryReviewComposerLauncherAndHandler.getProvider(injector),
        ViewerStatusCache.getInstance(injector),
        FeedStoryUtil.getInstance(injector),
        StoryIdNotifySubscriptionQuickExperiment.getInstance());
  }

  /**
   * Builds a new helper on every call; unlike the sequence logger, this is not a singleton.
   */
  public static GroupsFeedStoryMenuHelper getInstance(
      InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public GroupsFeedStoryMenuHelper(
      Provider<SecureContextHelper> secureContextHelper,
      Provider<IFeedIntentBuilder> feedIntentBuilder,
      ObjectMapper objectMapper,
      SaveButtonUtils saveButtonUtils,
      SaveAnalyticsLogger saveAnalyticsLogger,
      Provider<GraphPostService> graphPostService,
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      @IsNativeNewsfeedSpamReportingEnabled Provider<Boolean> isFeedUnitSpamReportingEnabled,
      @IsNativeNewsFeedPostEditingEnabled Provider<Boolean> isFeedUnitPostEditingEnabledProvider,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder,
      @IsMeUserAnEmployee Provider<TriState> isMeUserAnEmployeeProvider,
      Provider<Toaster> toaster,
      Clock clock,
      GroupsFeedStoryModerationHelper moderationHelper,
      Provider<EditPrivacyIntentBuilder> editPrivacyIntentBuilder,
      @IsNotifyMeSubscriptionEnabled Provider<Boolean> isNotifyMeSubscriptionEnabled,
      QuickExperimentController quickExperimentController,
      ReviewStoryRedesignQE reviewStoryRedesignQE,
      Provider<StoryReviewComposerLauncherAndHandler> reviewStoryComposerLauncherAndHandler,
      ViewerStatusCache viewerStatusCache,
      FeedStoryUtil feedStoryUtil,
      StoryIdNotifySubscriptionQuickExperiment storyIdNotifySubscriptionQuickExperiment) {
    // Argument order must match the base constructor exactly. Several arguments share the type
    // Provider<Boolean>, so a swap would still compile.
    super(
        secureContextHelper,
        feedIntentBuilder,
        objectMapper,
        saveButtonUtils,
        saveAnalyticsLogger,
        graphPostService,
        androidThreadUtil,
        feedEventBus,
        isFeedUnitSpamReportingEnabled,
        disabledProvider,
        isFeedUnitPostEditingEnabledProvider,
        analyticsLogger,
        newsFeedAnalyticsEventBuilder,
        isMeUserAnEmployeeProvider,
        toaster,
        clock,
        editPrivacyIntentBuilder,
        isNotifyMeSubscriptionEnabled,
        quickExperimentController,
        reviewStoryRedesignQE,
        reviewStoryComposerLauncherAndHandler,
        feedStoryUtil,
        storyIdNotifySubscriptionQuickExperiment);
    // These two are the only arguments not forwarded to the base constructor; they are kept here
    // for the pin, report and delete paths.
    this.viewerStatusCache = viewerStatusCache;
    this.moderationHelper = moderationHelper;
  }

  @Nonnull
  protected final CurationSurface getCurationSurface() {
    return CurationSurface.NATIVE_STORY_GROUP;
  }

  /**
   * Every group story menu event is tagged with the group mall module.
   */
  protected final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUP_MALL;
  }

  /**
   * Checks membership in the two-element set. For example, DONT_LIKE gives true and any other type
   * gives false; a null type also gives false, because Guava's contains returns false for null.
   */
  protected final boolean isExcludedAction(GraphQLNegativeFeedbackActionType type) {
    return excludedActionTypes.contains(type);
  }

  /**
   * Negates isExcludedAction, so DONT_LIKE and UNTAG are unsupported and every other type, null
   * included, is supported.
   */
  @Override
  protected final boolean supportsNegativeFeedbackAction(GraphQLNegativeFeedbackActionType type) {
    return !isExcludedAction(type);
  }

  /**
   * Negative feedback flows started from these menus are placed in the GROUP location.
   */
  @Override
  public final NegativeFeedbackExperienceLocation getNegativeFeedbackExperienceLocation() {
    return NegativeFeedbackExperienceLocation.GROUP;
  }

  /**
   * Non-static inner class, so it can call the outer helper's canPin, canUnpin, isFeatureDisabled
   * and moderationHelper directly.
   */
  private class GroupsFeedStoryMenuOptions extends BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions {
    /**
     * Private, so only getMenuOptions in the outer class creates these options.
     */
    private GroupsFeedStoryMenuOptions() {
      // The outer helper instance is handed to the base options, which tie its checks to this
      // helper.
      super(GroupsFeedStoryMenuHelper.this);
    }

    /**
     * canLike is not part of this check, so a story that only allows liking reports no applicable
     * menu.
     */
    public final boolean isMenuApplicable(FeedUnit feedUnit) {
      // The checks run in order and stop at the first true one. For example, a story with canSave
      // false and canDeleteStory true returns true without the later checks being called.
      if (canSave(feedUnit) ||
          canDeleteStory(feedUnit) ||
          canEditStory(feedUnit) ||
          canViewEditHistory(feedUnit) ||
          canComment(feedUnit) ||
          canFollow(feedUnit) ||
          canPin(feedUnit) ||
          canUnpin(feedUnit) ||
          isFeatureDisabled()) {
        return true;
      }
      return false;
    }

    public final void populateMenu(
        final PopoverMenu menu,
        final FeedUnit feedUnit,
        View anchor) {
      // The cast holds only because getMenuOptions creates these options just for GraphQLStory
      // units.
      final GraphQLStory story = (GraphQLStory) feedUnit;
      // Taken from the anchor view when the menu is built and captured by the edit, history,
      // report and delete listeners, so taps use the anchor's context.
      final Context context = anchor.getContext();


      // Items are added in this order, which is the order they appear in the menu.
      if (canLike(story)) {
        addLikeMenuItem(menu, story);
      }

      if (canComment(story)) {
        addCommentMenuItem(menu, story);
      }

      // Edit Post

      if (canEditStory(story)) {
        // Each listener returns true to tell Android the click was handled.
        menu.add(R.string.feed_edit_story)
            .setOnMenuItemClickListener(new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                editStory(story, context);
                return true;
              }
            });
      }

      if (canViewEditHistory(story)) {
        menu.add(R.string.feed_view_history)
            .setOnMenuItemClickListener(new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                // Passes feedUnit rather than the cast story; both refer to the same object.
                viewEditHistory(feedUnit, context);
                return true;
              }
            });
      }

      if (canSave(story)) {
        // Qualified with the outer instance because addSaveMenuItem belongs to the helper, not to
        // these options; the anchor is passed along with the menu and story.
        GroupsFeedStoryMenuHelper.this.addSaveMenuItem(menu, story, anchor);
      }

      // Pin
      if (canPin(story)) {
        menu.add(R.string.groups_feed_pin_post)
            .setOnMenuItemClickListener(new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                // Uses the same moderation call as the unpin item, with only the PinState argument
                // different.
                moderationHelper.pinStory(story, PinState.Pin);
                return true;
              }
            });
      }

      // Unpin
      if (canUnpin(story)) {
        menu.add(R.string.groups_feed_unpin_post)
            .setOnMenuItemClickListener(new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                moderationHelper.pinStory(story, PinState.Unpin);
                return true;
              }
            });
      }

      // The follow item is added without a local check, and everything below is skipped while
      // isFeatureDisabled returns true.
      addFollowMenuItem(menu, story);
      if (isFeatureDisabled()) {
        return;
      }

      // Reporting and deleting are mutually exclusive, because canReportToAdmin is the negation of
      // canDeleteStory.
      if (canReportToAdmin(story)) {
        menu.add(R.string.groups_feed_report_to_admin_menu_item).setOnMenuItemClickListener(
            new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                // The group id comes from getStoryGroupId and can be null; it is passed on as is.
                moderationHelper.confirmReportToAdmin(context, story, getStoryGroupId(story));
                return true;
              }
        });
      }

      // Delete
      if (canDeleteStory(story)) {
        menu.add(R.string.feed_delete_story)
            .setOnMenuItemClickListener(new OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                // Hands the story and the anchor's context to the moderation helper; the item
                // itself does not delete anything.
                moderationHelper.confirmDeleteStory(story, context);
                return true;
              }
            });
      }
    }
  }

  @Override
  public final FeedMenuHelper$IFeedUnitMenuOptions getMenuOptions(FeedUnit feedUnit) {
    // A new options object is created for every GraphQLStory, and any other unit type gets the
    // base helper's options.
    return feedUnit instanceof GraphQLStory
        ? new GroupsFeedStoryMenuOptions()
        : super.getMenuOptions(feedUnit);
  }
  /**
   * True only for a story whose target id is non-null and is authorized in the viewer status cache.
   * Any other feed unit returns false.
   */
  protected final boolean isViewerInGroup(FeedUnit feedUnit) {
    if (feedUnit instanceof GraphQLStory) {
      final String storyGroupId = getStoryGroupId((GraphQLStory) feedUnit);
      // The checks short-circuit from left to right. For example, a target id of "g1" that the
      // cache authorizes gives true, while a null id returns false without calling the cache.
      return storyGroupId != null &&
          viewerStatusCache != null &&
          viewerStatusCache.isViewerAuthorized(storyGroupId);
    }
    return false;
  }

  /**
   * Pinning is offered to any viewer with a cached status for the group; no admin check is made
   * here.
   */
  protected boolean canPin(FeedUnit feedUnit) {
    // Not final, so a subclass can narrow who may pin; in this class it depends only on group
    // membership as cached.
    return isViewerInGroup(feedUnit);
  }

  protected boolean canUnpin(FeedUnit feedUnit) {
    // In this class it returns false for every unit, so populateMenu adds no unpin item and
    // isMenuApplicable never matches through this clause unless a subclass overrides it.
    return false;
  }

  protected static boolean isFeatureDisabled() {
    // Because this returns false, the last clause of isMenuApplicable adds nothing and
    // populateMenu always goes on to the report and delete items.
    return false;
  }

  /**
   * Returns null if the story, its target or the target id is null, so callers must handle a null
   * group id.
   */
  protected static String getStoryGroupId(GraphQLStory story) {
    // Each null check guards the next getter, and getTo is read up to three times. For example, a
    // story whose target id is "g1" gives "g1", and a story with no target gives null.
    return story == null || story.getTo() == null || story.getTo().getId() == null
        ? null
        : story.getTo().getId();
  }

  // Stories the viewer can delete are not offered for reporting.
  protected static boolean canReportToAdmin(FeedUnit feedUnit) {
    // Called from a static method without a receiver, so canDeleteStory is a static base method,
    // and the result does not depend on this helper's fields.
    return (!canDeleteStory(feedUnit));
  }
}
