/*
 * Decides, for each feed unit coming from the server, whether it is kept or dropped, by
 * dispatching on the unit's concrete type to a per-type check that returns the unit or null. Most
 * checks that drop a unit report an analytics event with its tracking data and a reason string
 * such as "invalid_data". The groups and PYMK-logging gatekeepers are read once in the
 * constructor. The infinite-PYMK provider and the sponsored-stories preference are read again on
 * each check. A story goes through a depth check, then a multi-share URL check, then the sponsored
 * and app-ad checks. A story set runs each of its stories through that same story path and is
 * rebuilt when only some of them survive.
 */
package com.facebook.feed.server;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.annotations.IsGroupsYouShouldJoinUnitsEnabled;
import com.facebook.feed.annotations.IsInDepth3NestedStories;
import com.facebook.feed.annotations.IsInfinitePymkFeedUnitEnabled;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.module.Boolean_IsInDepth3NestedStoriesGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsInfinitePymkFeedUnitEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.TriState_IsGroupsYouShouldJoinUnitsEnabledGatekeeperAutoProvider;
import com.facebook.feed.platformads.AppAdsInvalidator;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.thirdparty.instagram.InstagramUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.StoryAttachmentUtil;
import com.facebook.feed.video.util.VideoUtils;
import com.facebook.friends.TriState_ShouldLogPeopleYouMayKnowFeedItemsFetchedGatekeeperAutoProvider;
import com.facebook.friends.annotations.ShouldLogPeopleYouMayKnowFeedItemsFetched;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.CollectionsRatingFeedUnit;
import com.facebook.graphql.model.CreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFriendsNearbyFeedUnit;
import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;
import com.facebook.graphql.model.GraphQLInstagramPhotosFromFriendsFeedUnit;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.ItemListFeedUnit;
import com.facebook.graphql.model.MobileZeroUpsellFeedUnit;
import com.facebook.graphql.model.PYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.PagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.PaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.PeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.PeopleYouMayKnowFeedUnitItem;
import com.facebook.graphql.model.PlaceStarSurveyFeedUnit;
import com.facebook.graphql.model.SavedCollectionFeedUnit;
import com.facebook.graphql.model.UnknownFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.model.GraphQLStorySet$Builder;

public class FeedUnitFilter {
  /**
   * Tag passed to BLog when a story is dropped for being nested too deeply.
   */
  private static final Class<?> logTag = FeedUnitFilter.class;

  private final Context context;
  private final FbErrorReporter errorReporter;

  /**
   * Kept as a provider and queried on every paginated PYMK unit, so its current value applies to
   * each unit. A null provider is treated the same as a disabled feature.
   */
  private final Provider<Boolean> infinitePymkEnabledProvider;
  /**
   * True only when the gatekeeper returned YES; both NO and UNSET give false.
   */
  private final boolean groupsYouShouldJoinEnabled;
  private final boolean shouldLogPymkFetched;

  private final FeedStoryUtil feedStoryUtil;
  private StoryAttachmentUtil storyAttachmentUtil;
  private final AttachmentStyleUtil attachmentStyleUtil;
  private final FbSharedPreferences prefs;
  private final AppAdsInvalidator appAdsInvalidator;
  /**
   * Limit on a story's subtree height, either 3 or 2. filterStory drops a story whose height is
   * equal to or greater than this value.
   */
  private final int maxStoryDepth;

  private final AnalyticsLogger analyticsLogger;
  private final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  private final InstagramUtils instagramUtils;

  /**
   * Builds a new filter from the injector's bindings. The argument order must match the
   * constructor's parameter order exactly, because several parameters share a type:
   * Provider<Boolean> and Provider<TriState> each appear twice.
   */
  private static FeedUnitFilter createInstance(InjectorLike injector) {
    return new FeedUnitFilter(
        injector.getInstance(Context.class),
        FbErrorReporterImpl.getInstance(injector),
        Boolean_IsInfinitePymkFeedUnitEnabledGatekeeperAutoProvider.getProvider(injector),
        TriState_IsGroupsYouShouldJoinUnitsEnabledGatekeeperAutoProvider.getProvider(injector),
        TriState_ShouldLogPeopleYouMayKnowFeedItemsFetchedGatekeeperAutoProvider.getProvider(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        FeedStoryUtil.getInstance(injector),
        StoryAttachmentUtil.getInstance(injector),
        AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        InstagramUtils.getInstance(injector),
        Boolean_IsInDepth3NestedStoriesGatekeeperAutoProvider.getProvider(injector),
        AppAdsInvalidator.getInstance(injector));
  }

  /**
   * Each call goes through createInstance, so every call builds a new filter.
   */
  public static FeedUnitFilter getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  public static Lazy<FeedUnitFilter> getLazyInstance(final InjectorLike injector) {
    return new Lazy_FeedUnitFilter__com_facebook_feed_server_FeedUnitFilter__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public FeedUnitFilter(
      Context context,
      FbErrorReporter errorReporter,
      @IsInfinitePymkFeedUnitEnabled Provider<Boolean> infinitePymkEnabledProvider,
      @IsGroupsYouShouldJoinUnitsEnabled Provider<TriState> groupsYouShouldJoinEnabledProvider,
      @ShouldLogPeopleYouMayKnowFeedItemsFetched Provider<TriState> shouldLogPymkFetchedProvider,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      AnalyticsLogger analyticsLogger,
      FeedStoryUtil feedStoryUtil,
      StoryAttachmentUtil storyAttachmentUtil,
      @ForNewsfeed AttachmentStyleUtil attachmentStyleUtil,
      FbSharedPreferences prefs,
      InstagramUtils instagramUtils,
      @IsInDepth3NestedStories Provider<Boolean> maxStoryDepthProvider,
      AppAdsInvalidator appAdsInvalidator) {
    this.context = context;
    this.errorReporter = errorReporter;
    this.infinitePymkEnabledProvider = infinitePymkEnabledProvider;
    // Resolved once here, so later changes to this gatekeeper do not affect an existing filter.
    this.groupsYouShouldJoinEnabled = groupsYouShouldJoinEnabledProvider.get() == TriState.YES;
    this.shouldLogPymkFetched = shouldLogPymkFetchedProvider.get() == TriState.YES;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.analyticsLogger = analyticsLogger;
    this.feedStoryUtil = feedStoryUtil;
    this.storyAttachmentUtil = storyAttachmentUtil;
    this.attachmentStyleUtil = attachmentStyleUtil;
    this.prefs = prefs;
    this.instagramUtils = instagramUtils;
    // Example: when the nested-stories gatekeeper returns true, the limit is 3, and a story of
    // height 2 is kept while one of height 3 is dropped. When it returns false, the limit is 2 and
    // a story of height 2 is already dropped.
    this.maxStoryDepth = maxStoryDepthProvider.get() ? 3 : 2;
    this.appAdsInvalidator = appAdsInvalidator;
  }

  private boolean isSponsoredHidden() {
    // The preference defaults to false when unset, so sponsored stories count as hidden unless the
    // user has explicitly turned them on. It is read on every call.
    return !prefs.getBoolean(FeedPrefKeys.SHOW_SPONSORED_STORIES, false);
  }

  /**
   * Filters out units that shouldn't be shown, logging why where needed.
   * @return null if the unit shouldn't be shown, or the FeedUnit if it can continue.
   */
  public final FeedUnit filterUnit(FeedUnit feedUnit) {
    // A null input returns null without logging anything.
    if (feedUnit == null) {
      feedUnit = null;
      return feedUnit;
    } else if (feedUnit instanceof GraphQLStory) {
      // Each branch replaces feedUnit with the result of its check, which is either the unit
      // itself, a rebuilt unit (for story sets), or null.
      feedUnit = filterStory((GraphQLStory) feedUnit);
    } else if (feedUnit instanceof GraphQLStorySet) {
      feedUnit = filterStorySet((GraphQLStorySet) feedUnit);
    } else if (feedUnit instanceof GraphQLFriendsNearbyFeedUnit) {
      feedUnit = filterFriendsNearby((GraphQLFriendsNearbyFeedUnit) feedUnit);
    } else if (feedUnit instanceof PagesYouMayLikeFeedUnit) {
      feedUnit = filterPagesYouMayLike((PagesYouMayLikeFeedUnit) feedUnit);
    } else if (feedUnit instanceof PlaceStarSurveyFeedUnit) {
      feedUnit = filterPlaceStarSurvey((PlaceStarSurveyFeedUnit) feedUnit);
    } else if (feedUnit instanceof CollectionsRatingFeedUnit) {
      feedUnit = filterCollectionsRating((CollectionsRatingFeedUnit) feedUnit);
    } else if (feedUnit instanceof SavedCollectionFeedUnit) {
      feedUnit = filterSavedCollection((SavedCollectionFeedUnit) feedUnit);
    } else if (feedUnit instanceof CreativePagesYouMayLikeFeedUnit) {
      feedUnit = filterCreativePagesYouMayLike((CreativePagesYouMayLikeFeedUnit) feedUnit);
    } else if (feedUnit instanceof PYMLWithLargeImageFeedUnit) {
      feedUnit = filterPymlWithLargeImage((PYMLWithLargeImageFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLHoldoutAdFeedUnit) {
      feedUnit = filterHoldoutAd((GraphQLHoldoutAdFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLSurveyFeedUnit) {
      feedUnit = filterSurvey((GraphQLSurveyFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLResearchPollFeedUnit) {
      feedUnit = filterResearchPoll((GraphQLResearchPollFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLPremiumVideosFeedUnit){
      feedUnit = filterPremiumVideos((GraphQLPremiumVideosFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLInstagramPhotosFromFriendsFeedUnit) {
      feedUnit = filterInstagramPhotos(feedUnit);
    } else if (feedUnit instanceof PeopleYouMayKnowFeedUnit) {
      // Items are logged before the validity check, so a unit that is then dropped as invalid
      // still has its items logged.
      if (shouldLogPymkFetched) {
        logPymkItems(feedUnit);
      }
      if (!((PeopleYouMayKnowFeedUnit) feedUnit).isValid()) {
        feedUnit = null;
      }
    } else if (feedUnit instanceof PaginatedPeopleYouMayKnowFeedUnit) {
      if (shouldLogPymkFetched) {
        logPaginatedPymkItems(feedUnit);
      }
      // The unit is kept only when the provider exists, returns true, and the unit is valid.
      // Short-circuiting means isValid is not called while the feature is off.
      if (infinitePymkEnabledProvider == null ||
        !infinitePymkEnabledProvider.get() ||
        !((PaginatedPeopleYouMayKnowFeedUnit) feedUnit).isValid()) {
        feedUnit = null;
      }
    } else if (feedUnit instanceof MobileZeroUpsellFeedUnit) {
      feedUnit = filterMobileZeroUpsell((MobileZeroUpsellFeedUnit) feedUnit);
    } else if (feedUnit instanceof UnknownFeedUnit) {
      // Unknown unit types survive only in internal builds; every other build drops them without
      // logging.
      if (!BuildConstants.isInternalBuild()) {
        feedUnit = null;
      }
    } else if (feedUnit instanceof GroupsYouShouldJoinFeedUnit &&
               !groupsYouShouldJoinEnabled) {
      // Units of this type are dropped without logging while the gate is off. When the gate is on,
      // they reach the return unchanged.
      feedUnit = null;
    }
    // Any type not matched above is returned unchanged.
    return feedUnit;
  }

  private FeedUnit filterPremiumVideos(GraphQLPremiumVideosFeedUnit feedUnit) {
    // The SDK support check comes first, so on an unsupported device the reason is
    // "device_unsupported" even if the data is also invalid. Each unit reports at most one event.
    if (!VideoUtils.isSdkSupported()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "device_unsupported");
      feedUnit = null;
    } else if (!feedUnit.isValid()) {
      // if the unit doesn't have valid fields, filter.
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }
    return feedUnit;
  }

  private FeedUnit filterInstagramPhotos(FeedUnit feedUnit) {
    if (instagramUtils.shouldHideInstagramPhotos()) {
      // Uses a dedicated Instagram event instead of the generic filtered-unit event, so no
      // tracking codes or reason string are sent.
      analyticsLogger
          .reportEvent(analyticsEventBuilder.createInstagramPhotosFilteredEvent());

      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterFriendsNearby(GraphQLFriendsNearbyFeedUnit feedUnit) {
    // The unit is dropped whenever areAllItemsSeen() is false, and the drop is logged as
    // "invalid_data". Its single tracking value is wrapped in a one-element ArrayNode to match
    // logFilteredUnit's signature.
    if (!feedUnit.areAllItemsSeen()) {
      logFilteredUnit(new ArrayNode(JsonNodeFactory.instance).add(feedUnit.getTracking()), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterPagesYouMayLike(PagesYouMayLikeFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterPlaceStarSurvey(PlaceStarSurveyFeedUnit feedUnit) {
    if (!feedUnit.hasValidContent()) {
      // This type, and the collections-rating, saved-collection and holdout-ad types below, report
      // the event with null tracking codes.
      logFilteredUnitByTracking(null, feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterCollectionsRating(CollectionsRatingFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(null, feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterSavedCollection(SavedCollectionFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(null, feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterCreativePagesYouMayLike(CreativePagesYouMayLikeFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterPymlWithLargeImage(PYMLWithLargeImageFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }
    return feedUnit;
  }

  private GraphQLHoldoutAdFeedUnit filterHoldoutAd(GraphQLHoldoutAdFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      logFilteredUnitByTracking(null, feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }
    return feedUnit;
  }

  private FeedUnit filterSurvey(GraphQLSurveyFeedUnit feedUnit) {
    // A survey whose impression was already logged is dropped silently. Its content is checked
    // only when the impression has not been logged.
    if (feedUnit.isImpressionLogged()) {
      feedUnit = null;
    } else if (!feedUnit.hasValidSurveyContent()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  private FeedUnit filterResearchPoll(GraphQLResearchPollFeedUnit feedUnit) {
    // A completed poll is dropped without an event. Only an invalid poll is logged.
    if (feedUnit.isCompleted()) {
      feedUnit = null;
    } else if (!feedUnit.isPollValid()) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }

    return feedUnit;
  }

  /**
   * Reports one event built by createFilteredUnitEvent. Its callers pass a unit's single tracking
   * value wrapped in an array.
   */
  private void logFilteredUnit(
      ArrayNode trackingCodes,
      GraphQLObjectType unitObjectType,
      String reason) {
    HoneyClientEvent event = analyticsEventBuilder.createFilteredUnitEvent(trackingCodes, unitObjectType, reason);
    analyticsLogger.reportEvent(event);
  }

  /**
   * Reports one event built by createFilteredUnitByTrackingEvent. Its callers pass either the
   * unit's tracking-code array or null.
   */
  private void logFilteredUnitByTracking(
      ArrayNode tracking,
      GraphQLObjectType unitType,
      String reason) {
    HoneyClientEvent event = analyticsEventBuilder.createFilteredUnitByTrackingEvent(tracking, unitType, reason);
    analyticsLogger.reportEvent(event);
  }

  private MobileZeroUpsellFeedUnit filterMobileZeroUpsell(MobileZeroUpsellFeedUnit feedUnit) {
    if (!feedUnit.isValid()) {
      // As with friends-nearby units, the single tracking value is wrapped in a one-element array
      // before logging.
      logFilteredUnit(new ArrayNode(JsonNodeFactory.instance).add(feedUnit.getTracking()), feedUnit.getType(), "invalid_data");
      feedUnit = null;
    }
    return feedUnit;
  }

  /**
   * 1. Skip stories that have too many nested stories.
   * 2. Filter invalid MultiShare stories
   * 3. Perform the remaining filtering in filterSponsoredStory
   */
  private GraphQLStory filterStory(GraphQLStory feedUnit) {
    // The depth check runs before the multi-share check, so a story that is too deep reports only
    // "story_depth_too_high" and also writes a warning with its height and the limit.
    int storyHeight = feedStoryUtil.getSubtreeHeight(feedUnit);
    if (storyHeight >= maxStoryDepth) {
      logFilteredUnitByTracking(feedUnit.getTrackingCodes(), feedUnit.getType(), "story_depth_too_high");
      BLog.warning(logTag, "Dropped a story of height %s. Max: %s", storyHeight, maxStoryDepth);
      return null;
    }
    if (isInvalidMultiShare(feedUnit)) {
      logFilteredUnitByTracking(
          feedUnit.getTrackingCodes(),
          feedUnit.getType(),
          "invalid_data");
      return null;
    }
    // Only stories that pass both structural checks reach the sponsored and app-ad checks.
    return filterSponsoredStory(feedUnit);
  }

  /**
   * Looks at the story's first attachment, or at its attached story's first attachment when the
   * story has none. It returns false unless that attachment has the MULTI_SHARE style. It then
   * requires the main media URL, and each subattachment's media URL in order, to be absolute. The
   * first URL that fails is reported to the error reporter together with the story's tracking
   * codes.
   */
  private boolean isInvalidMultiShare(GraphQLStory feedUnit) {
    String invalidImageUrl;
    GraphQLStoryAttachment attachment = feedUnit.getFirstAttachment();
    if (attachment == null && feedUnit.hasAttachedStory()) {
      attachment = feedUnit.getAttachedStory().getFirstAttachment();
    }
    if (attachment == null || !attachmentStyleUtil.hasStyle(attachment, GraphQLStoryAttachmentStyle.MULTI_SHARE)) {
      return false;
    }
    if (Uri.parse(attachment.getMediaURL()).isAbsolute()) {
      if (attachment.hasSubattachments()) {
        invalidImageUrl = null;
        for (GraphQLStoryAttachment subAttachment : attachment.getSubattachments()) {
          if (!Uri.parse(subAttachment.getMediaURL()).isAbsolute()) {
            invalidImageUrl = subAttachment.getMediaURL();
            break;
          }
        }
      } else {
        invalidImageUrl = null;
      }
    } else {
      invalidImageUrl = attachment.getMediaURL();
    }
    // A null value here means every URL that was checked is absolute.
    if (invalidImageUrl != null) {
      errorReporter.report(
          "Filter MultiShareAttachment",
          StringLocaleUtil.format("Image URL: %s | Tracking: %s",
              invalidImageUrl,
              feedUnit.getTrackingCodes()));
      return true;
    }
    return false;
  }

  private GraphQLStory filterSponsoredStory(GraphQLStory feedUnit) {
    // A sponsored story is dropped silently while sponsored stories are hidden, before its
    // attachments are looked at.
    if (feedUnit.isSponsored()
        && isSponsoredHidden()) {
      return null;
    }

    // The first attachment's link decides whether appAdsInvalidator drops the story.
    ImmutableList<GraphQLStoryAttachment> storyAttachments = feedUnit.getAttachments();
    // A story with no attachments is kept without consulting appAdsInvalidator.
    if (storyAttachments.isEmpty()) {
      return feedUnit;
    }
    GraphQLStoryAttachment storyAttachment = storyAttachments.get(0);

    String url = storyAttachmentUtil.getLinkOpenUrl(storyAttachment);
    // Falls back to the target's URL when the link-open URL is null or empty and a target exists.
    // Otherwise the possibly empty URL is passed on as it is.
    if (TextUtils.isEmpty(url) && storyAttachment.getTarget() != null) {
      url = storyAttachment.getTarget().getUrlString();
    }
    // Receives the story's tracking codes and type along with the URL. A true result drops the
    // story with no event reported from this class.
    if (appAdsInvalidator.shouldInvalidate(
        url,
        feedUnit.getTrackingCodes(),
        feedUnit.getType())) {
      return null;
    }
    return feedUnit;
  }

  /**
   * Filters each nested story of the set. When some are dropped, a new set with
   * the remaining stories is built.
   */
  private GraphQLStorySet filterStorySet(final GraphQLStorySet feedUnit) {
    // An invalid set is dropped without logging an event.
    if (feedUnit == null || !feedUnit.isValid()) {
      return null;
    }
    ImmutableList.Builder<GraphQLStory> filteredStories = ImmutableList.builder();
    for (GraphQLStory story : feedUnit.getStories()) {
      // Each story runs the full story path, so every dropped story reports its own event. The
      // original story object is added, since filterStory returns either that same object or null.
      if (filterStory(story) != null) {
        filteredStories.add(story);
      }
    }

    ImmutableList<GraphQLStory> storiesAfterFiltering = filteredStories.build();
    // Example: for a set of 3 stories where 1 is dropped, a new set is built holding the other 2.
    // If all 3 survive, the original set object is returned. If none survive, the whole set is
    // dropped.
    if (storiesAfterFiltering.isEmpty()) {
      return null;
    } else if (storiesAfterFiltering.size() == feedUnit.getStories().size()) {
      return feedUnit;
    } else {
      return GraphQLStorySet$Builder.from(feedUnit).setStories(storiesAfterFiltering).build();
    }
  }

  /**
   * Assumes the unit implements ItemListFeedUnit. An empty item list produces a single empty-load
   * event; otherwise one event is reported per item, carrying that item's tracking code.
   */
  private void logPaginatedPymkItems(FeedUnit feedUnit) {
    List<PeopleYouMayKnowFeedUnitItem> items = ((ItemListFeedUnit) feedUnit).getItemsList();
    HoneyClientEvent event;

    if (items.isEmpty()) {
      event = new HoneyClientEvent("pymk_paginated_item_fetched_initial_empty_load").
          setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
      analyticsLogger.reportEvent(event);
    } else {
      for (PeopleYouMayKnowFeedUnitItem item: items) {
        event = new HoneyClientEvent("pymk_paginated_item_fetched_initial_load").
            addParameter("tracking", item.getTrackingCode()).
            setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
        analyticsLogger.reportEvent(event);
      }
    }
  }

  /**
   * Same logging as the paginated version, but with its own event names, so the two unit types can
   * be told apart in analytics.
   */
  private void logPymkItems(FeedUnit feedUnit) {
    List<PeopleYouMayKnowFeedUnitItem> items = ((ItemListFeedUnit) feedUnit).getItemsList();
    HoneyClientEvent event;

    if (items.isEmpty()) {
      event = new HoneyClientEvent("pymk_item_fetched_initial_empty_load").
          setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
      analyticsLogger.reportEvent(event);
    } else {
      for (PeopleYouMayKnowFeedUnitItem item: items) {
        event = new HoneyClientEvent("pymk_item_fetched_initial_load").
            addParameter("tracking", item.getTrackingCode()).
            setAnalyticsTag(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
        analyticsLogger.reportEvent(event);
      }
    }
  }
}
