/*
 * Creates HoneyClientEvent objects for feed interactions and returns them without logging them;
 * every call builds a new event. Most methods go through event, which names the event and attaches
 * the tracking codes, and then chain an object id, an object type and extra parameters. inContext
 * adds the render context's module only when a context is given. A second helper, impression, does
 * the same for tracking passed as a string. Static and instance builders behave alike, since none
 * of them reads instance state.
 */
package com.facebook.feed.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.Impression$ImpressionType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Builds the client events of the news feed: taps, swipes and impressions on stories and their
 * parts. Each event carries the story's tracking codes under "tracking", and the module the
 * story is drawn in where the caller knows it.
 */
public class NewsFeedAnalyticsEventBuilder {

  /**
   * Each call returns a new builder; it holds no state, so any instance serves.
   */
  public static NewsFeedAnalyticsEventBuilder getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static NewsFeedAnalyticsEventBuilder createInstance(InjectorLike injector) {
    return new NewsFeedAnalyticsEventBuilder();
  }

  /**
   * The base of most events: the name plus a "tracking" parameter holding the JSON codes as given,
   * null included.
   */
  private static HoneyClientEvent event(String name, @Nullable JsonNode trackingCodes) {
    return new HoneyClientEvent(name).addParameter("tracking", trackingCodes);
  }

  private static HoneyClientEvent inContext(
      HoneyClientEvent event, @Nullable StoryRenderContext renderContext) {
    // A null context leaves the tag as it was. Otherwise the tag is the context's analyticModule,
    // set after all other fields of the chain.
    return renderContext == null ? event : event.setAnalyticsTag(renderContext.analyticModule);
  }

  /** A tap on a photo of a story. */
  public final HoneyClientEvent createPhotoTapEvent(String photoId, boolean isSponsored,
      @Nullable JsonNode trackingCodes, @Nullable StoryRenderContext renderContext) {
    // The photo id is the object and the object type is fixed to "photo".
    return inContext(event("photo_tap", trackingCodes)
        .setObjectId(photoId)
        .setObjectType("photo")
        .addParameter("sponsored", isSponsored), renderContext);
  }

  /** A swipe from one photo of an album story to the next. */
  public final HoneyClientEvent createSwipeEvent(String fromTargetId, String toTargetId,
      boolean isSponsored, @Nullable JsonNode trackingCodes,
      @Nullable StoryRenderContext renderContext) {
    // The destination photo is the object id and the origin travels as a parameter; no object type
    // is set.
    return inContext(event("photo_swipe", trackingCodes)
        .setObjectId(toTargetId)
        .addParameter("from_target_id", fromTargetId)
        .addParameter("sponsored", isSponsored), renderContext);
  }

  /** The viewer paged a multi-share attachment to the page at the given index. */
  public final HoneyClientEvent createMultiSharePageEvent(boolean isSponsored, int pageIndex,
      @Nullable JsonNode trackingCodes) {
    // A separate event from the static createPageSwipeEvent, which takes the same arguments but
    // logs a different name.
    return event("multi_share_page_change", trackingCodes)
        .addParameter("page_index", pageIndex)
        .addParameter("sponsored", isSponsored);
  }

  /** A click on the target of an attachment (e.g. a photo of a grid). */
  public final HoneyClientEvent createClickEvent(String targetId, boolean isSponsored,
      @Nullable JsonNode trackingCodes, @Nullable StoryRenderContext renderContext) {
    // Shares the name "click" with createTargetClickEvent. This one carries "sponsored" and a
    // module, while the other carries an object type and "link_type".
    return inContext(event("click", trackingCodes)
        .setObjectId(targetId)
        .addParameter("sponsored", isSponsored), renderContext);
  }

  /** A click on the target of an attachment's link (a page, an event...), with the kind of link. */
  public final HoneyClientEvent createTargetClickEvent(String targetId, String targetType,
      @Nullable String linkType, @Nullable JsonNode trackingCodes) {
    // No render context is taken, so this click never gets a module tag here.
    return event("click", trackingCodes)
        .setObjectId(targetId)
        .setObjectType(targetType)
        .addParameter("link_type", linkType);
  }

  /** Opening the feedback flyout of a story (or of one comment, when commentId is given). */
  public final HoneyClientEvent createFlyoutEvent(@Nullable String storyId,
      @Nullable String commentId, @Nullable String feedbackId, @Nullable String legacyPostId,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // The module comes straight from the caller's tag and may be null. The object stays the story
    // even when a comment id is given.
    return event("open_flyout", trackingCodes)
        .setAnalyticsTag(module)
        .setObjectId(storyId)
        .setObjectType("story")
        .addParameter("comment_id", commentId)
        .addParameter("feedback_id", feedbackId)
        .addParameter("legacy_post_id", legacyPostId);
  }

  /** A viewport view of the unit with these tracking codes reached the given step. */
  public final HoneyClientEvent createViewportWaterfallEvent(
      @Nullable JsonNode trackingCodes, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage stage) {
    // stage.name() makes the logged value match the constant's spelling exactly.
    return event("vpv_waterfall", trackingCodes).addParameter("stage", stage.name());
  }

  /** A feed unit was left out of the feed (reason says why), known by its tracking codes. */
  public final HoneyClientEvent createFilteredUnitEvent(@Nullable JsonNode trackingCodes,
      @Nullable GraphQLObjectType unitType, @Nullable String reason) {
    // A null unitType yields a null "unit_type" value instead of throwing.
    return event("feed_unit_filtered", trackingCodes)
        .addParameter("unit_type", unitType == null ? null : unitType.getTypeName())
        .addParameter("reason", reason);
  }

  /** A feed unit was left out of the feed (reason says why), known by its tracking field. */
  public final HoneyClientEvent createFilteredUnitByTrackingEvent(@Nullable JsonNode tracking,
      @Nullable GraphQLObjectType unitType, @Nullable String reason) {
    // Same parameters as createFilteredUnitEvent under a different event name; the JSON given here
    // also goes under "tracking".
    return event("feed_unit_filtered_by_tracking", tracking)
        .addParameter("unit_type", unitType == null ? null : unitType.getTypeName())
        .addParameter("reason", reason);
  }

  /** Instagram photos were left out of the feed, as the settings ask. */
  public final HoneyClientEvent createInstagramPhotosFilteredEvent() {
    // Carries only the event name: no tracking and no parameters.
    return new HoneyClientEvent("instagram_photos_filtered");
  }

  /** How long an ad stayed on screen, from when it came into view, at its place in the feed. */
  public final HoneyClientEvent createSponsoredDurationEvent(
      @Nullable JsonNode trackingCodes, long startTime, long itemIndex) {
    // startTime is passed on unchanged, in whatever unit the caller measured it; item_index is the
    // unit's position in the feed.
    return event("sponsored_duration", trackingCodes)
        .addParameter("start_time", startTime)
        .addParameter("item_index", itemIndex);
  }

  /**
   * Shown: an ad, with the kind of impression, its place in the feed and the impression's
   * sequence id.
   */
  public final HoneyClientEvent createSponsoredImpressionEvent(@Nullable JsonNode trackingCodes,
      @Nullable Impression$ImpressionType impressionType, long itemIndex, long impressionId) {
    // impression_type is the enum constant's name, or null when no type is given.
    return event("sponsored_impression", trackingCodes)
        .addParameter("impression_type", impressionType == null ? null : impressionType.name())
        .addParameter("item_index", itemIndex)
        .addParameter("impression_id", impressionId);
  }

  /** Shown: an unpaid story, with the kind of impression and its place in the feed. */
  public final HoneyClientEvent createOrganicImpressionEvent(@Nullable JsonNode trackingCodes,
      @Nullable Impression$ImpressionType impressionType, long itemIndex) {
    return event("organic_impression", trackingCodes)
        .addParameter("impression_type", impressionType == null ? null : impressionType.name())
        .addParameter("item_index", itemIndex);
  }

  /** A unit was in the feed at this place but not shown long or fully enough to count. */
  public final HoneyClientEvent createNonViewabilityEvent(
      @Nullable JsonNode trackingCodes, long itemIndex) {
    // Only the position is attached; the reason the unit did not count is not recorded.
    return event("non_viewability", trackingCodes).addParameter("item_index", itemIndex);
  }

  /** The height of a feed unit on screen, for layout measurements. */
  public final HoneyClientEvent createFeedUnitHeightEvent(
      @Nullable JsonNode trackingCodes, long height) {
    return event("feed_unit_height", trackingCodes).addParameter("height", height);
  }

  /**
   * The analytics extras an intent opened from a feed unit carries: whether the unit is an ad and
   * its tracking codes. The map is mutable, so the caller may add its own entries.
   */
  public final Map<String, Object> buildAnalyticsExtras(
      boolean isSponsored, @Nullable JsonNode trackingCodes) {
    // A plain HashMap, so its entries have no fixed order.
    Map<String, Object> extras = Maps.newHashMap();
    extras.put("sponsored", isSponsored);
    // Tracking is stored as the JSON text from toString(), not as the node. With no codes the key
    // is left out entirely rather than mapped to null.
    if (trackingCodes != null) {
      extras.put("tracking", trackingCodes.toString());
    }
    return extras;
  }

  /** Shown: the inline comment composer under a story. */
  public final HoneyClientEvent buildComposerImpressionEvent(@Nullable JsonNode trackingCodes) {
    return event("inline_composer_impression", trackingCodes);
  }

  /** A tap into the inline comment composer under a story. */
  public final HoneyClientEvent buildComposerTapEvent(@Nullable JsonNode trackingCodes) {
    return event("inline_composer_tap", trackingCodes);
  }

  /**
   * Like event, but for callers that hold tracking as a string rather than a JSON node.
   */
  private static HoneyClientEvent impression(String name, @Nullable String tracking) {
    return new HoneyClientEvent(name).addParameter("tracking", tracking);
  }

  /** Shown: a "pages you may like" item (sponsored or not). */
  public final HoneyClientEvent buildPagesYouMayLikeImpressionEvent(
      boolean isSponsored, @Nullable JsonNode trackingCodes) {
    // The sponsored flag is a parameter, so sponsored and unsponsored items share one event name.
    return event("pyml_imp", trackingCodes).addParameter("sponsored", isSponsored);
  }

  /** Shown: a "people you may know" item. */
  public final HoneyClientEvent buildPeopleYouMayKnowImpressionEvent(@Nullable String tracking) {
    // Tracking arrives as a string here, so this goes through impression rather than event.
    return impression("pymk_imp", tracking);
  }

  /** Shown: the first photo of an Instagram photos unit. */
  public final HoneyClientEvent buildInstagramPhotosImpressionEvent(
      @Nullable JsonNode trackingCodes) {
    return event("instagram_photos_imp", trackingCodes);
  }

  /** Shown: an item of a page review survey, under the unit's own impression name. */
  public final HoneyClientEvent buildPageReviewSurveyImpressionEvent(
      @Nullable JsonNode trackingCodes, String impressionName) {
    // The event name comes from the caller; this method only attaches the tracking codes.
    return event(impressionName, trackingCodes);
  }

  /** Shown: a social wifi item. */
  public final HoneyClientEvent buildSocialWifiImpressionEvent(@Nullable JsonNode trackingCodes) {
    return event("social_wifi_imp", trackingCodes);
  }

  /** Shown: a happy birthday unit. */
  public final HoneyClientEvent buildHappyBirthdayImpressionEvent(@Nullable String tracking) {
    return impression("happy_birthday_imp", tracking);
  }

  /** Shown: an item of a saved collection unit. */
  public final HoneyClientEvent buildSavedCollectionImpressionEvent(
      @Nullable JsonNode trackingCodes, @Nullable String collectionId) {
    // The collection id is the object id; no object type is set.
    return event("saved_collection_imp", trackingCodes).setObjectId(collectionId);
  }

  /** Shown: a celebrations item. */
  public final HoneyClientEvent buildCelebrationsImpressionEvent(@Nullable JsonNode trackingCodes) {
    return event("celebrations_imp", trackingCodes);
  }

  /** Shown: a unit whose impression event has the given name. */
  public final HoneyClientEvent buildNamedImpressionEvent(
      String name, @Nullable JsonNode trackingCodes) {
    // Does the same as the private event helper, with its arguments in the other order.
    return event(name, trackingCodes);
  }

  /** Shown: a mobile data upsell unit. */
  public final HoneyClientEvent buildMobileZeroUpsellImpressionEvent(
      @Nullable JsonNode trackingCodes) {
    return event("zero_upsell_imp", trackingCodes);
  }

  /** Shown: an article suggested after the one the user read. */
  public final HoneyClientEvent buildArticleChainingImpressionEvent(
      @Nullable JsonNode trackingCodes, @Nullable String url) {
    // The article's url goes in as a plain parameter, not as the object id.
    return event("article_chaining_imp", trackingCodes).addParameter("url", url);
  }

  /** Shown: a story set. */
  public final HoneyClientEvent buildStorySetImpressionEvent(@Nullable JsonNode trackingCodes) {
    return event("story_set_imp", trackingCodes);
  }

  /** A tap on the link a hidden story offers ("why am I seeing this"). */
  public static HoneyClientEvent createAfroClickEvent(@Nullable String hideableToken) {
    // Static and without tracking codes: only the hideable token is attached.
    return new HoneyClientEvent("afro_click").addParameter("hideable_token", hideableToken);
  }

  /** A story's permalink was opened. */
  public static HoneyClientEvent buildPermalinkEvent(@Nullable String cacheId,
      @Nullable String legacyStoryId, @Nullable String storyId, @Nullable JsonNode trackingCodes) {
    // The story id is the object, while the cache id and the legacy story id ride along as
    // parameters.
    return event("permalink_open", trackingCodes)
        .setObjectId(storyId)
        .setObjectType("story")
        .addParameter("cache_id", cacheId)
        .addParameter("legacy_story_id", legacyStoryId);
  }

  /**
   * A tap on a page's message button; records whether Messenger took it or the web page did.
   */
  public static HoneyClientEvent createMessageButtonClickEvent(@Nullable JsonNode trackingCodes,
      boolean messengerAvailable, @Nullable String pageId, @Nullable String postId) {
    // messenger_available is recorded as the caller passes it; the page is the object and the post
    // id is a parameter.
    return event("page_message_button_click", trackingCodes)
        .setObjectId(pageId)
        .setObjectType("page")
        .addParameter("post_id", postId)
        .addParameter("messenger_available", messengerAvailable);
  }

  /** A swipe to another page of a multishare attachment. */
  public static HoneyClientEvent createPageSwipeEvent(
      boolean isSponsored, int pageIndex, @Nullable JsonNode trackingCodes) {
    // The same parameters as createMultiSharePageEvent under the name multishare_page_swipe.
    return event("multishare_page_swipe", trackingCodes)
        .addParameter("page_index", pageIndex)
        .addParameter("sponsored", isSponsored);
  }

  /** Shown: the "add friend" header of a story. */
  public static HoneyClientEvent createFriendableHeaderImpressionEvent(
      @Nullable JsonNode trackingCodes) {
    // Tracking codes only; the impression and the click below differ just by name.
    return event("friendable_header_impression", trackingCodes);
  }

  /** A tap on the "add friend" button of a story's header. */
  public static HoneyClientEvent createFriendableHeaderClickEvent(
      @Nullable JsonNode trackingCodes) {
    return event("friendable_header_click", trackingCodes);
  }

  /** A tap on a trending topic. */
  public static HoneyClientEvent createTopicClickEvent(
      @Nullable JsonNode trackingCodes, @Nullable String topicId) {
    // The topic id is the object, with the object type fixed to "topic".
    return event("trending_topic_click", trackingCodes)
        .setObjectId(topicId)
        .setObjectType("topic");
  }

  /** A tap on a mobile data upsell unit. */
  public static HoneyClientEvent createUpsellClickEvent(@Nullable JsonNode trackingCodes) {
    // Pairs with buildMobileZeroUpsellImpressionEvent, with the same tracking codes under a click
    // name.
    return event("zero_upsell_click", trackingCodes);
  }
}
