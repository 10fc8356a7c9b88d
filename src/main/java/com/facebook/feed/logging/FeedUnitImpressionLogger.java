/*
 * Records analytics impressions for feed units that are not sponsored, choosing a logging routine
 * from the unit's runtime type. Each routine reads tracking codes from the visible item or from
 * all items and builds a HoneyClientEvent with NewsFeedAnalyticsEventBuilder,
 * FriendsNearbyFeedUnitAnalyticsEventBuilder or QuickPromotionLogger. It then sends the event
 * through the shared AnalyticsLogger. After logging, most routines set a flag on the unit or the
 * item, and later calls check it to skip repeats, so the once-only rule lives in the feed model
 * objects rather than here. The injector's singleton scope creates one shared instance lazily
 * through getInstance.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.feed.analytics.FriendsNearbyFeedUnitAnalyticsEventBuilder;
import com.facebook.feed.analytics.FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FriendsLocationsFeedUnitItemViewModel;
import com.facebook.graphql.model.GraphQLArticleChainingFeedUnit;
import com.facebook.graphql.model.GraphQLAuraUpsellFeedUnit;
import com.facebook.graphql.model.GraphQLAuraUpsellFeedUnitItem;
import com.facebook.graphql.model.GraphQLCelebrationsFeedUnit;
import com.facebook.graphql.model.GraphQLCelebrationsFeedUnitItem;
import com.facebook.graphql.model.GraphQLFriendsLocationsFeedUnit;
import com.facebook.graphql.model.GraphQLFriendsNearbyFeedUnit;
import com.facebook.graphql.model.GraphQLFriendsNearbyFeedUnitItem;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnitItem;
import com.facebook.graphql.model.GraphQLHappyBirthdayFeedUnit;
import com.facebook.graphql.model.GraphQLInstagramPhotosFromFriendsFeedUnit;
import com.facebook.graphql.model.GraphQLMobileZeroUpsellFeedUnitItem;
import com.facebook.graphql.model.GraphQLNearbyFriendsFeedUnit;
import com.facebook.graphql.model.GraphQLNearbyFriendsFeedUnitItem;
import com.facebook.graphql.model.GraphQLPeopleYouMayKnowFeedUnitItem;
import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;
import com.facebook.graphql.model.GraphQLSocialWifiFeedUnit;
import com.facebook.graphql.model.GraphQLSocialWifiFeedUnitItem;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.InstagramPhotosFromFriendsPhoto;
import com.facebook.graphql.model.MobileZeroUpsellFeedUnit;
import com.facebook.graphql.model.PageReviewSurveyFeedUnit;
import com.facebook.graphql.model.PageReviewSurveyFeedUnitItemViewModel;
import com.facebook.graphql.model.PagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.PaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.PeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.PeopleYouMayKnowFeedUnitItem;
import com.facebook.graphql.model.SavedCollectionFeedUnit;
import com.facebook.graphql.model.SavedCollectionFeedUnitItemViewModel;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.model.SuggestedPageUnitItemViewModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.quickpromotion.logger.QuickPromotionLogger;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The only per-instance state is the three collaborators, set once in the constructor, so a single
 * instance can serve every caller.
 */
@Singleton
public class FeedUnitImpressionLogger {

  /**
   * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
   * instance once another thread has published it.
   */
  private static volatile FeedUnitImpressionLogger sInstance;

  /**
   * Final sink for every event built in this class.
   */
  private final AnalyticsLogger analyticsLogger;
  /**
   * Builds the events for most feed unit types: pages, people, Instagram, story sets,
   * celebrations, surveys, saved collections, social wifi, birthdays, groups and zero upsell.
   */
  private final NewsFeedAnalyticsEventBuilder newsFeedEventBuilder;
  /**
   * Builds the friends-locations, nearby-friends, aura-upsell and friends-nearby events from a
   * FriendsNearbyEvent constant plus tracking codes.
   */
  private final FriendsNearbyFeedUnitAnalyticsEventBuilder friendsNearbyEventBuilder;

  /**
   * Resolves each dependency through its own getInstance so that all three come from the injector
   * passed in, which getInstance supplies as the application injector.
   */
  private static FeedUnitImpressionLogger createInstance(InjectorLike injector) {
    return new FeedUnitImpressionLogger(
        DefaultAnalyticsLogger.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        FriendsNearbyFeedUnitAnalyticsEventBuilder.getInstance(injector));
  }

  /**
   * Lazily creates the shared instance inside the injector's singleton scope.
   */
  public static FeedUnitImpressionLogger getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: this unlocked check keeps the common path free of synchronization,
    // and the locked check repeats it so two racing threads create only one instance.
    if (sInstance == null) {
      synchronized (FeedUnitImpressionLogger.class) {
        // With a null injector and no instance yet, nothing is built and the method returns null.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope set is entered before the singleton scope and exited after it, so the
          // finally blocks unwind both in reverse order even if construction throws.
          byte previousScope = scopeSet.enterScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The application injector is used instead of the caller's, so the singleton's
              // dependencies do not come from a narrower scope.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exitScope(previousScope);
          }
        }
      }
    }
    // This returns whatever the volatile field holds after the checks, which is null only when no
    // injector was ever supplied.
    return sInstance;
  }

  /**
   * This is the injection entry point; getInstance reaches it through createInstance with the same
   * three dependencies.
   */
  @Inject
  public FeedUnitImpressionLogger(
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder newsFeedEventBuilder,
      FriendsNearbyFeedUnitAnalyticsEventBuilder friendsNearbyEventBuilder) {
    this.analyticsLogger = analyticsLogger;
    this.newsFeedEventBuilder = newsFeedEventBuilder;
    this.friendsNearbyEventBuilder = friendsNearbyEventBuilder;
  }

  /**
   * Log impression for the visible items in the feed unit. Each item is only logged once.
   * @param feedUnit
   * @param positionInParentFeedUnit  Index of the item to log for page review survey and
   *                                  saved collection units
   */
  public final void logImpression(FeedUnit feedUnit, int positionInParentFeedUnit) {
    // Sponsored units return before any dispatch, so none of the routines below ever sees one. A
    // Sponsorable with a null impression, or one that is not sponsored, continues to the type
    // checks.
    if (feedUnit instanceof Sponsorable) {
      SponsoredImpression sponsoredImpression = ((Sponsorable) feedUnit).getSponsoredImpression();
      if (sponsoredImpression != null && sponsoredImpression.isSponsored()) {
        return;
      }
    }

    // The first matching instanceof wins, so a unit implementing two of these types is logged only
    // by the earlier branch. A null feedUnit matches nothing and logs nothing.
    if (feedUnit instanceof PagesYouMayLikeFeedUnit) {
      logPagesYouMayLikeImpression((PagesYouMayLikeFeedUnit) feedUnit);
    } else if (feedUnit instanceof PeopleYouMayKnowFeedUnit) {
      logPeopleYouMayKnowImpression((PeopleYouMayKnowFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLInstagramPhotosFromFriendsFeedUnit) {
      logInstagramPhotosFromFriendsImpression((GraphQLInstagramPhotosFromFriendsFeedUnit)feedUnit);
    } else if (feedUnit instanceof GraphQLArticleChainingFeedUnit) {
      logArticleChainingImpression((GraphQLArticleChainingFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLStorySet && ((GraphQLStorySet) feedUnit).isFullyVisible()) {
      logStorySetImpression((GraphQLStorySet) feedUnit);
    } else if (feedUnit instanceof GraphQLCelebrationsFeedUnit) {
      logCelebrationsImpression((GraphQLCelebrationsFeedUnit) feedUnit);
    } else if (feedUnit instanceof PaginatedPeopleYouMayKnowFeedUnit) {
      logPaginatedPeopleYouMayKnowImpression((PaginatedPeopleYouMayKnowFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLFriendsNearbyFeedUnit) {
      logFriendsNearbyImpression((GraphQLFriendsNearbyFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLNearbyFriendsFeedUnit) {
      logNearbyFriendsImpression((GraphQLNearbyFriendsFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLAuraUpsellFeedUnit) {
      logAuraUpsellImpression((GraphQLAuraUpsellFeedUnit) feedUnit);
    } else if (feedUnit instanceof GroupsYouShouldJoinFeedUnit) {
      logGroupsYouShouldJoinImpression((GroupsYouShouldJoinFeedUnit) feedUnit);
    } else if (feedUnit instanceof MobileZeroUpsellFeedUnit) {
      logMobileZeroUpsellImpression((MobileZeroUpsellFeedUnit) feedUnit);
    } else if (feedUnit instanceof PageReviewSurveyFeedUnit) {
      // Only the survey and saved-collection routines use positionInParentFeedUnit as the item
      // index. The other routines read the visible index from the unit itself.
      logPageReviewSurveyImpression(
          (PageReviewSurveyFeedUnit<?>) feedUnit,
          positionInParentFeedUnit);
    } else if (feedUnit instanceof SavedCollectionFeedUnit) {
      logSavedCollectionImpression((SavedCollectionFeedUnit) feedUnit, positionInParentFeedUnit);
    } else if (feedUnit instanceof GraphQLSocialWifiFeedUnit) {
      logSocialWifiImpression((GraphQLSocialWifiFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLHappyBirthdayFeedUnit) {
      logHappyBirthdayImpression((GraphQLHappyBirthdayFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLFriendsLocationsFeedUnit) {
      logFriendsLocationsImpression((GraphQLFriendsLocationsFeedUnit) feedUnit);
    } else if (feedUnit instanceof GraphQLQuickPromotionFeedUnit) {
      logQuickPromotionImpression((GraphQLQuickPromotionFeedUnit) feedUnit);
    }
  }

  private void logFriendsLocationsImpression(GraphQLFriendsLocationsFeedUnit feedUnit) {
    // The index comes from the unit's own visible-item state, and only that single item is logged
    // on this call.
    int selectedIndex = feedUnit.getVisibleItemIndex();
    List<FriendsLocationsFeedUnitItemViewModel> items = feedUnit.getItemViewModels();
    // A visible index outside the list, such as a negative one, is skipped without logging.
    if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
      FriendsLocationsFeedUnitItemViewModel item = items.get(selectedIndex);
      // The flag is per item, so scrolling to a new item logs that item once while revisiting an
      // earlier one logs nothing.
      if (!item.isImpressionLogged()) {
        ArrayNode trackingCodes = item.getTrackingCodes();
        HoneyClientEvent honeyClientEvent =
            friendsNearbyEventBuilder.buildEvent(
                FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent.FRIENDS_LOCATIONS_FEEDSTORY_ITEM_IMPRESSION,
                trackingCodes);
        analyticsLogger.logEvent(honeyClientEvent);
        item.markImpressionLogged();
      }
    }
  }

  private void logPagesYouMayLikeImpression(PagesYouMayLikeFeedUnit feedUnit) {
    // The logged flag is on the unit, not on the item, so only the first visible suggestion ever
    // produces an event. Later items shown in the same unit are not logged.
    if (feedUnit == null || feedUnit.isImpressionLogged()) {
      return;
    }

    SuggestedPageUnitItemViewModel pageLikeItem = feedUnit.getVisibleItem();

    if (pageLikeItem != null) {
      // The boolean sent is whether the visible item carries sponsored data, which is separate
      // from the unit-level sponsored check in logImpression.
      HoneyClientEvent honeyClientEvent = newsFeedEventBuilder.buildPagesYouMayLikeImpressionEvent(
          pageLikeItem.getSponsoredData() != null,
          pageLikeItem.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
      // The unit is marked only when a visible item existed. A call that finds no visible item
      // leaves the unit unmarked, so a later call can still log.
      feedUnit.markImpressionLogged();
    }
  }

  private void logPeopleYouMayKnowImpression(PeopleYouMayKnowFeedUnit feedUnit) {
    // The index must lie in [0, suggestions size). For example, index 3 with 3 suggestions returns
    // early, while index 2 logs the third suggestion.
    if (feedUnit == null || feedUnit.getVisibleItemIndex() < 0 ||
        feedUnit.getVisibleItemIndex() >= feedUnit.getSuggestions().size()) {
      return;
    }

    GraphQLPeopleYouMayKnowFeedUnitItem item =
        feedUnit.getSuggestions().get(feedUnit.getVisibleItemIndex());
    // Each suggestion keeps its own flag, so each suggestion that becomes visible is logged once.
    if (!item.isImpressionLogged()) {
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildPeopleYouMayKnowImpressionEvent(item.getTrackingCode());
      analyticsLogger.logEvent(honeyClientEvent);
      item.markImpressionLogged();
    }
  }

  private void logInstagramPhotosFromFriendsImpression(
      GraphQLInstagramPhotosFromFriendsFeedUnit feedUnit) {
    // Once marked, the unit never logs again, even if its photo list changes later.
    if (feedUnit.isImpressionLogged()) {
      return;
    }
    List<InstagramPhotosFromFriendsPhoto> items = feedUnit.getItemViewModels();
    // Only the first photo's tracking codes are sent, as one event for the whole unit.
    if (!items.isEmpty()) {
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildInstagramPhotosImpressionEvent(items.get(0).getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }
    // The unit is marked even when the list is empty, so a unit that was empty on its first call
    // never produces an event.
    feedUnit.markImpressionLogged();
  }

  private void logPaginatedPeopleYouMayKnowImpression(PaginatedPeopleYouMayKnowFeedUnit feedUnit) {
    int selectedIndex = feedUnit.getVisibleItemIndex();
    // The bounds come from getAllItemSize and the item from getItemAt, not from a list, so the
    // unit decides what "all items" covers.
    if (selectedIndex < 0 || selectedIndex >= feedUnit.getAllItemSize()) {
      return;
    }

    PeopleYouMayKnowFeedUnitItem item = feedUnit.getItemAt(selectedIndex);
    if (!item.isImpressionLogged()) {
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildPeopleYouMayKnowImpressionEvent(item.getTrackingCode());
      analyticsLogger.logEvent(honeyClientEvent);
      item.markImpressionLogged();
    }
  }

  private void logPageReviewSurveyImpression(
      PageReviewSurveyFeedUnit<? extends PageReviewSurveyFeedUnitItemViewModel> feedUnit,
      int positionInParentFeedUnit) {
    // The caller's position is checked against the item list. With 3 items, positions 0 to 2 log
    // and 3 or -1 return without effect.
    if (feedUnit == null ||
        positionInParentFeedUnit < 0 ||
        positionInParentFeedUnit >= feedUnit.getItemViewModels().size()) {
      return;
    }
    PageReviewSurveyFeedUnitItemViewModel item =
        feedUnit.getItemViewModels().get(positionInParentFeedUnit);
    // The event carries the item's tracking codes and the unit's impression tag name, and the flag
    // is per item.
    if (!item.isImpressionLogged()) {
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildPageReviewSurveyImpressionEvent(
              item.getTrackingCodes(),
              feedUnit.getImpressionTagName());
      analyticsLogger.logEvent(honeyClientEvent);
      item.markImpressionLogged();
    }
  }

  private void logSocialWifiImpression(GraphQLSocialWifiFeedUnit feedUnit) {
    // A null item list returns before marking, so a unit whose items arrive later can still be
    // logged.
    if (feedUnit == null || feedUnit.getItemsList() == null || feedUnit.isImpressionLogged()) {
      return;
    }

    // Every item is logged in one pass whether or not it is on screen. A unit with 4 items emits 4
    // events, then the unit-level flag blocks all later calls.
    for (int i = 0; i < feedUnit.getItemsList().size(); i++) {
      GraphQLSocialWifiFeedUnitItem item = feedUnit.getItemsList().get(i);
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildSocialWifiImpressionEvent(item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    feedUnit.markImpressionLogged();
  }

  private void logHappyBirthdayImpression(GraphQLHappyBirthdayFeedUnit feedUnit) {
    // A missing tracking value returns without marking, so the birthday unit stays eligible until
    // tracking is present.
    if (feedUnit == null || feedUnit.isImpressionLogged() || feedUnit.getTracking() == null) {
      return;
    }
    HoneyClientEvent honeyClientEvent =
        newsFeedEventBuilder.buildHappyBirthdayImpressionEvent(feedUnit.getTracking());
    analyticsLogger.logEvent(honeyClientEvent);
    feedUnit.markImpressionLogged();
  }

  private void logSavedCollectionImpression(SavedCollectionFeedUnit savedCollectionFeedUnit,
      int positionInParentFeedUnit) {
    // The saved collection must be non-null because its id goes into the event, and the position
    // must be a valid index into the item list.
    if (savedCollectionFeedUnit == null ||
        savedCollectionFeedUnit.getSavedCollection() == null ||
        positionInParentFeedUnit < 0 ||
        positionInParentFeedUnit >= savedCollectionFeedUnit.getItemViewModels().size()) {
      return;
    }

    SavedCollectionFeedUnitItemViewModel item =
        savedCollectionFeedUnit.getItemViewModels().get(positionInParentFeedUnit);
    // This is a per-item flag: each saved item shown at a given position is logged once.
    if (!item.isImpressionLogged()) {
      HoneyClientEvent honeyClientEvent = newsFeedEventBuilder.buildSavedCollectionImpressionEvent(
          item.getTrackingCodes(), savedCollectionFeedUnit.getSavedCollection().getId());
      analyticsLogger.logEvent(honeyClientEvent);
      item.markImpressionLogged();
    }
  }

  private void logCelebrationsImpression(GraphQLCelebrationsFeedUnit feedUnit) {
    // This follows the same all-items-then-mark pattern as social wifi. An empty but non-null list
    // logs nothing yet still marks the unit.
    if (feedUnit == null || feedUnit.getItemsList() == null || feedUnit.isImpressionLogged()) {
      return;
    }

    int numItems = feedUnit.getItemsList().size();
    for (int i = 0; i < numItems; i++) {
      GraphQLCelebrationsFeedUnitItem item = feedUnit.getItemsList().get(i);
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildCelebrationsImpressionEvent(item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    feedUnit.markImpressionLogged();
  }

  private void logGroupsYouShouldJoinImpression(GroupsYouShouldJoinFeedUnit feedUnit) {
    if (feedUnit == null || feedUnit.getItemsList() == null || feedUnit.isImpressionLogged()) {
      return;
    }

    // Each group suggestion is logged under the fixed event name passed to
    // buildNamedImpressionEvent, one event per item.
    int numItems = feedUnit.getItemsList().size();
    for (int i = 0; i < numItems; i++) {
      GraphQLGroupsYouShouldJoinFeedUnitItem item = feedUnit.getItemsList().get(i);
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildNamedImpressionEvent("gysj_imp", item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    feedUnit.markImpressionLogged();
  }

  private void logMobileZeroUpsellImpression(MobileZeroUpsellFeedUnit feedUnit) {
    // This routine reads getItems rather than getItemsList, but otherwise follows the unit-flag
    // pattern: null list returns unmarked, and an empty list is marked with no events.
    if (feedUnit == null || feedUnit.getItems() == null || feedUnit.isImpressionLogged()) {
      return;
    }

    int numItems = feedUnit.getItems().size();
    for (int i = 0; i < numItems; i++) {
      GraphQLMobileZeroUpsellFeedUnitItem item = feedUnit.getItems().get(i);
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildMobileZeroUpsellImpressionEvent(item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    feedUnit.markImpressionLogged();
  }

  private void logNearbyFriendsImpression(GraphQLNearbyFriendsFeedUnit feedUnit) {
    // Here the dirty flag serves as the logged marker, and an empty list returns unmarked, so a
    // unit that gains items later can still log.
    if (feedUnit.getItems() == null || feedUnit.getItems().isEmpty() || feedUnit.isDirty()) {
      return;
    }

    int numItems = feedUnit.getItems().size();
    for (int i = 0; i < numItems; i++) {
      GraphQLNearbyFriendsFeedUnitItem item = feedUnit.getItems().get(i);
      HoneyClientEvent honeyClientEvent = friendsNearbyEventBuilder.buildEvent(
          FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent.NEARBY_FRIENDS_IMPRESSION,
          item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    // Setting dirty after the loop makes later calls return at the isDirty check, so each item is
    // logged once per unit.
    feedUnit.markDirty();
  }

  private void logAuraUpsellImpression(GraphQLAuraUpsellFeedUnit feedUnit) {
    // An empty list returns before marking, unlike social wifi or celebrations, so the unit stays
    // eligible until it has items.
    if (feedUnit.getItems() == null || feedUnit.getItems().isEmpty() || feedUnit.isImpressionLogged()) {
      return;
    }

    int numItems = feedUnit.getItems().size();
    for (int i = 0; i < numItems; i++) {
      GraphQLAuraUpsellFeedUnitItem item = feedUnit.getItems().get(i);
      HoneyClientEvent honeyClientEvent = friendsNearbyEventBuilder.buildEvent(
          FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent.AURA_UPSELL_IMPRESSION,
          item.getTrackingCodes());
      analyticsLogger.logEvent(honeyClientEvent);
    }

    feedUnit.markImpressionLogged();
  }

  private void logFriendsNearbyImpression(GraphQLFriendsNearbyFeedUnit feedUnit) {
    // The see-more flag serves as this routine's guard, so once it is set, neither branch logs
    // again.
    if (feedUnit == null || feedUnit.isSeeMoreTapped()) {
      return;
    }

    // The upsell branch sends an event with no tracking codes and sets no flag, so it logs on each
    // call for an upsell unit.
    if (feedUnit.getFriendsNearbyIsUpsell()) {
      HoneyClientEvent honeyClientEvent = friendsNearbyEventBuilder.buildEventWithoutTracking(
          FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent.
              FRIENDS_NEARBY_UPSELL_IMPRESSION);
      analyticsLogger.logEvent(honeyClientEvent);
    } else {
      // Only items that fit within maxVisibleItems are considered. A list shorter than the cap is
      // taken whole, and a longer one is cut to the first maxVisibleItems items.
      int numItems = Math.min(
          feedUnit.getFriendsNearbyItems().size(),
          GraphQLFriendsNearbyFeedUnit.maxVisibleItems);
      for (int i = 0; i < numItems; i++) {
        GraphQLFriendsNearbyFeedUnitItem item = feedUnit.getFriendsNearbyItems().get(i);
        if (!item.isImpressionLogged()) {
          HoneyClientEvent honeyClientEvent = friendsNearbyEventBuilder.buildEvent(
              FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent.
                  FRIENDS_NEARBY_IMPRESSION,
              item.getTrackingCode());
          analyticsLogger.logEvent(honeyClientEvent);
          item.markImpressionLogged();
        }
      }
      // This is set after the loop in the non-upsell branch, which makes the early return above
      // block all later calls for this unit.
      feedUnit.markSeeMoreTapped();
    }
  }

  private void logArticleChainingImpression(GraphQLArticleChainingFeedUnit feedUnit) {
    int selectedIndex = feedUnit.getVisibleItemIndex();
    // The visible index must fall inside the attachment list, and an out-of-range index returns
    // without effect.
    if (selectedIndex < 0 || selectedIndex >= feedUnit.getItemsList().size()) {
      return;
    }
    GraphQLStoryAttachment item = feedUnit.getItemsList().get(selectedIndex);
    // The event carries the attachment's URL alongside its tracking codes, and the per-attachment
    // flag limits each attachment to one event.
    if (!item.isImpressionLogged()) {
      HoneyClientEvent honeyClientEvent =
          newsFeedEventBuilder.buildArticleChainingImpressionEvent(item.getTrackingCodes(), item.getURL());
      analyticsLogger.logEvent(honeyClientEvent);
      item.markImpressionLogged();
    }
  }

  private void logStorySetImpression(GraphQLStorySet feedUnit) {
    // The flag is on the set, so only the story visible on the first fully-visible call is ever
    // logged.
    if (feedUnit.isImpressionLogged()) {
      return;
    }
    // The story is chosen by the set's own visible index, not by positionInParentFeedUnit.
    GraphQLStory story = feedUnit.getItemsList().get(feedUnit.getVisibleItemIndex());
    HoneyClientEvent honeyClientEvent =
        newsFeedEventBuilder.buildStorySetImpressionEvent(story.getTrackingCodes());
    analyticsLogger.logEvent(honeyClientEvent);
    feedUnit.markImpressionLogged();
  }

  private void logQuickPromotionImpression(GraphQLQuickPromotionFeedUnit feedUnit) {
    // The promotion and the creative must both be present, but only the promotion's id reaches the
    // event.
    if (feedUnit.getPromotion() == null || feedUnit.getCreative() == null
        || feedUnit.isImpressionLogged()) {
      return;
    }

    // The unit is marked before the event is built and sent, so if either step throws, later calls
    // still return early and no retry happens.
    feedUnit.markImpressionLogged();
    HoneyClientEvent honeyClientEvent =
        QuickPromotionLogger.buildImpressionEvent(feedUnit.getPromotion().getId());
    analyticsLogger.logEvent(honeyClientEvent);
  }
}
