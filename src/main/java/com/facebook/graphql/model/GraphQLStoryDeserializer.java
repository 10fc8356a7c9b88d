/*
 * Registers a deserializer for feed stories in the global cache and builds, once at class
 * initialization, a table from each JSON key to a reflected field. Most fields come from the
 * generated story class, and a trailing group comes from GraphQLStory itself. getJsonField answers
 * from this table and uses the inherited lookup only on a miss. getJsonFields merges the two key
 * sets into a fresh set. Any field that cannot be found stops class initialization, so either the
 * whole table is built or the class cannot be used at all.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLStory to its fields for the shared JSON deserializer.
 */
public class GraphQLStoryDeserializer extends FbJsonDeserializer {
  /**
   * Assigned exactly once at the end of the static block and wrapped unmodifiable, so later puts
   * throw UnsupportedOperationException and every instance shares one read-only table.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration comes first, before the table below exists, so the registered instance must not
    // look up keys until this static block completes.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLStory.class, new GraphQLStoryDeserializer());
    // A HashMap keeps no order, so the order of the puts below does not matter. Putting an
    // existing key again silently replaces the earlier entry with no error.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys are matched exactly and case-sensitively, so this capitalized key is distinct from
      // any lowercase spelling. It also names GraphQLStoryAttachment as the model class for its
      // values.
      fields.put("StoryAttachment", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("storyAttachment"), GraphQLStoryAttachment.class));
      // Several keys here name the same model class: action links, attached action links, saved
      // action links and secondary actions. Each still fills its own field.
      fields.put("action_links", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("actionLinks"), GraphQLStoryActionLink.class));
      fields.put("actions", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("actions"), GraphQLOpenGraphAction.class));
      fields.put("actors", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("actors"), GraphQLActor.class));
      fields.put("all_substories", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("allSubstories")));
      // The key android_urls fills androidUrlsString, so looking for a field spelled like the key
      // would not find this one.
      fields.put("android_urls", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("androidUrlsString")));
      fields.put("application", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("application")));
      fields.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("articleChainingTitle")));
      fields.put("attached_action_links", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("attachedActionLinks"), GraphQLStoryActionLink.class));
      fields.put("attached_story", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("attachedStory")));
      // Attachments are read as GraphQLStoryAttachment, whose keys are resolved by the attachment
      // deserializer registered for that class.
      fields.put("attachments", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("attachments"), GraphQLStoryAttachment.class));
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("cacheId")));
      fields.put("can_viewer_append_photos", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("canViewerAppendPhotos")));
      fields.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("canViewerDelete")));
      fields.put("can_viewer_edit", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("canViewerEdit")));
      fields.put("can_viewer_edit_post_privacy", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("canViewerEditPostPrivacy")));
      fields.put("can_viewer_edit_tag", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("canViewerEditTag")));
      fields.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("celebsTitle")));
      fields.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("collectionsRatingTitle")));
      fields.put("creation_time", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("creationTime")));
      fields.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("creativePssTitle")));
      fields.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("creativePymlTitle")));
      fields.put("custom_third_party_url", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("customThirdPartyUrl")));
      fields.put("debug_info", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("debugInfo")));
      fields.put("display_explanation", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("displayExplanation")));
      fields.put("edit_history", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("editHistory")));
      fields.put("expiration_time", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("expirationTime")));
      fields.put("explicit_place", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("explicitPlace")));
      fields.put("feedback", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("feedback")));
      fields.put("feedback_context", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("feedbackContext")));
      fields.put("followup_feed_units", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("followupFeedUnits")));
      fields.put("friends_nearby_creation_time", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("friendsNearbyCreationTime")));
      fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("friendsNearbyTitle")));
      fields.put("friends_nearby_tracking", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("friendsNearbyTracking")));
      // Abbreviated keys map to the same abbreviation in camel case; the field name passed must
      // still match the declaration exactly, or initialization fails.
      fields.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("gysjTitle")));
      fields.put("has_comprehensive_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("hasComprehensiveTitle")));
      fields.put("hideable_token", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("hideableToken")));
      fields.put("icon", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("icon")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("id")));
      fields.put("implicit_place", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("implicitPlace")));
      fields.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("inlineActivities")));
      fields.put("insights", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("insights")));
      fields.put("legacy_api_story_id", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("legacyApiStoryId")));
      fields.put("message", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("message")));
      fields.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("mobileZeroUpsellTitle")));
      fields.put("negative_feedback_actions", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("negativeFeedbackActions")));
      fields.put("place", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("place")));
      fields.put("prefetch_info", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("prefetchInfo")));
      fields.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("privacyScope")));
      fields.put("promotion_info", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("promotionInfo")));
      fields.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("pymlTitle")));
      fields.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("pymlWithLargeImageTitle")));
      fields.put("report_info", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("reportInfo")));
      fields.put("save_info", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("saveInfo")));
      fields.put("saved_action_links", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("savedActionLinks"), GraphQLStoryActionLink.class));
      fields.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("savedTitle")));
      // Two JSON keys may share a model class, as this one does with action_links, while each
      // points at a different field.
      fields.put("secondary_actions", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("secondaryActions"), GraphQLStoryActionLink.class));
      fields.put("seen_state", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("seenState")));
      fields.put("shareable", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("shareable")));
      fields.put("short_summary", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("shortSummary")));
      fields.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("socialWifiTitle")));
      fields.put("sponsored_data", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("sponsoredData")));
      fields.put("story_reaction_units", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("storyReactionUnits")));
      // Substories name GraphQLStory itself as their model class, so a story's JSON can nest
      // stories whose keys are resolved through this same table.
      fields.put("substories", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("substories"), GraphQLStory.class));
      fields.put("substory_count", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("substoryCount")));
      fields.put("suffix", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("suffix")));
      fields.put("suggested_place", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("suggestedPlace")));
      fields.put("summary", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("summary")));
      fields.put("supplemental_social_story", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("supplementalSocialStory")));
      fields.put("survey_hideable_token", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("surveyHideableToken")));
      fields.put("survey_sponsored_data", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("surveySponsoredData")));
      fields.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("surveyTitle")));
      fields.put("survey_tracking", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("surveyTracking")));
      // The keys title, tracking and url also appear in the attachment table. The tables are
      // separate maps, so each key resolves against the class being read.
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("title")));
      fields.put("to", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("to")));
      fields.put("topics_context", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("topicsContext")));
      fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("tracking")));
      fields.put("translated_message_for_viewer", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("translatedMessageForViewer")));
      fields.put("translation_available_for_viewer", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("translationAvailableForViewer")));
      fields.put("underlying_admin_creator", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("underlyingAdminCreator")));
      // As in the attachment table, the key url fills a field named urlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("urlString")));
      fields.put("via", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("via")));
      fields.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("videoChainingTitle")));
      fields.put("video_negative_feedback_actions", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("videoNegativeFeedbackActions")));
      // The key with is read with GraphQLProfile as its model class.
      fields.put("with", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("with"), GraphQLProfile.class));
      fields.put("with_tags", FbJsonField.jsonField(GeneratedGraphQLStory.class.getDeclaredField("withTags")));
      // From here on, fields are reflected from GraphQLStory instead of the generated class.
      // getDeclaredField searches only the class it is called on, so each entry must name the
      // class that declares the field, or initialization fails.
      fields.put("publish_state", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("publishState")));
      fields.put("composer_session_id", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("composerSessionId")));
      fields.put("is_flagged", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isFlagged")));
      fields.put("can_viewer_subscribe", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("canViewerSubscribe")));
      fields.put("is_viewer_subscribed", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isViewerSubscribed")));
      fields.put("is_action_link_suppressed", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isActionLinkSuppressed")));
      fields.put("is_place_hidden", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isPlaceHidden")));
      fields.put("has_custom_row", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("hasCustomRow")));
      fields.put("prefers_default_row", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("prefersDefaultRow")));
      fields.put("is_edge_story", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isEdgeStory")));
      fields.put("is_footer_hidden", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("isFooterHidden")));
      fields.put("should_hide_substories", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("shouldHideSubstories")));
      fields.put("should_suppress_substories", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("shouldSuppressSubstories")));
      fields.put("should_hide_header", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("shouldHideHeader")));
      fields.put("should_hide_implicit_place", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("shouldHideImplicitPlace")));
      fields.put("has_restricted_header", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("hasRestrictedHeader")));
      fields.put("can_show_page_like", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("canShowPageLike")));
      // Spelling matters on both sides: the key has lowercase substories, but the field is
      // hasCollapsedSubStories with a capital S, and getDeclaredField needs the exact field name.
      fields.put("has_collapsed_substories", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("hasCollapsedSubStories")));
      fields.put("page_story_type", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("pageStoryType")));
      fields.put("nodes", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("nodes")));
      fields.put("search_result_decoration", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("searchResultDecoration")));
      fields.put("page_review_target", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("pageReviewTarget")));
      fields.put("should_show_substory_feedback", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("shouldShowSubstoryFeedback")));
      fields.put("showing_instagram_pivot", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("showingInstagramPivot")));
      // A new key for a field declared on GraphQLStory belongs in this group. A new field on the
      // generated class needs an entry that names GeneratedGraphQLStory instead.
      fields.put("has_custom_share_layout", FbJsonField.jsonField(GraphQLStory.class.getDeclaredField("hasCustomShareLayout")));
    } catch (Exception e) {
      // Throwables.propagate rethrows unchecked exceptions as they are and wraps checked ones,
      // such as NoSuchFieldException, in a RuntimeException. The static block turns that into an
      // initialization error for the class.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLStoryDeserializer() {
    // Every construction, including the one registered in the static block, calls init with
    // GraphQLStory rather than with the generated class on which most fields are declared.
    init(GraphQLStory.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key found here always wins. For example, is_flagged resolves to GraphQLStory's isFlagged
    // field without consulting the inherited lookup. An unknown key leaves field null and gets
    // whatever the inherited lookup returns.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copying into a new HashSet leaves the unmodifiable table intact and lets keys shared with
    // the base set collapse into one entry.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    // The set is rebuilt on every call, so it reflects the base key set as it stands at call time.
    return names;
  }
}
