/*
 * Maps the JSON keys of a feed-unit payload onto Java fields, found by reflection, for a generic
 * JSON deserializer. When the class loads, the static block registers one instance with a global
 * cache. It then fills a key-to-field table and publishes that table read-only in a static field
 * shared by every instance. getJsonField resolves a key against this table first and falls back to
 * the base class for keys the table lacks. getJsonFields reports the union of both key sets.
 * Lookups depend on class initialization having finished, because the table stays null until the
 * static block's last statement.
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
 * Declares no instance fields of its own, so key resolution is the same for every instance and
 * comes entirely from the static table plus whatever the base class provides.
 */
public class GraphQLFeedUnitDeserializer extends FbJsonDeserializer {
    /**
     * Keys are exact JSON key strings and values are FbJsonField descriptors built from reflected
     * fields. Being final, it is assigned once, at the end of the static block, and it holds null
     * until that assignment runs.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    /**
     * Returns the union of this type's JSON keys and the base deserializer's keys. A new mutable
     * set is built on each call, so callers may modify the result without affecting fieldNameToJsonFieldMap.
     */
    public static Set<String> getJsonFields() {
        // Raw Set type. Because it is a HashSet, a key present both here and in the base set is
        // kept only once. For example, if the base set also held "id", the result would contain a
        // single "id".
        Set builder = Sets.newHashSet();
        builder.addAll(fieldNameToJsonFieldMap.keySet());
        // This is a static call on the base class, not a virtual one. A subclass of this
        // deserializer could not change which base keys get merged here by declaring its own
        // static getJsonFields.
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // A null base set is treated as contributing no keys, so the result is then just this
        // type's own keys.
        if (jsonFields != null) {
            builder.addAll(jsonFields);
        }
        // The result is a HashSet, so iteration order is unspecified and need not match the order
        // in which keys were added to the table.
        return builder;
    }

    /**
     * Declared final, so a subclass cannot reverse the precedence between this table and the base
     * class's lookup.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        // Fields of this type take precedence. The superclass is consulted only when the key is
        // absent from fieldNameToJsonFieldMap, so a key defined in both places resolves to the entry here.
        FbJsonField fbJsonField = fieldNameToJsonFieldMap.get(name);
        // A null from the map means the key is unknown at this level. The result for unknown keys
        // is whatever super.getJsonField returns, possibly null.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    static {
        // Registration happens first in the static block, before fieldNameToJsonFieldMap is assigned.
        // Anything that the cache triggers synchronously and that reads fieldNameToJsonFieldMap during this
        // call would see null, so keep this line free of work that touches the map.
        GlobalAutoGenDeserializerCache.register(GraphQLFeedUnit.class, new GraphQLFeedUnitDeserializer());
        // Filled through a local variable and assigned to the final static field only after every
        // put has succeeded, so a half-built table is never published.
        Map fields;
        // Each getDeclaredField call throws the checked NoSuchFieldException when the named field
        // is not declared directly on the given class. Inherited fields are not found this way.
        // One misspelled or renamed field therefore aborts the whole table, not just its own
        // entry.
        try {
            // A default-sized HashMap that grows as the entries below are added. This cost is paid
            // once, at class initialization. HashMap.put replaces any earlier value, so a key
            // repeated further down would silently override its first entry.
            fields = Maps.newHashMap();
            // This entry and the next reflect fields from GraphQLFeedUnit itself, while every
            // later entry reflects GeneratedGraphQLFeedUnit. Since getDeclaredField does not
            // search superclasses, each lookup must name the exact class that declares the field.
            fields.put("pyml_items", FbJsonField.jsonField(GraphQLFeedUnit.class.getDeclaredField("pymlItems"), GraphQLPagesYouMayLikeFeedUnitItem.class));
            fields.put("pymk_items", FbJsonField.jsonField(GraphQLFeedUnit.class.getDeclaredField("pymkItems"), GraphQLPeopleYouMayKnowFeedUnitItem.class));
            // This key is capitalized, unlike the snake_case keys around it. Lookup in getJsonField() is an
            // exact, case-sensitive map get, so incoming JSON must use this spelling exactly.
            fields.put("StoryAttachment", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("storyAttachment"), GraphQLStoryAttachment.class));
            // Some entries pass a second class to FbJsonField.jsonField, while most pass only the
            // field; how that class is used is decided inside FbJsonField. The same
            // GraphQLStoryActionLink class is passed for several different keys, including
            // action_links, attached_action_links, saved_action_links and secondary_actions.
            fields.put("action_links", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("actionLinks"), GraphQLStoryActionLink.class));
            fields.put("actions", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("actions"), GraphQLOpenGraphAction.class));
            fields.put("actors", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("actors"), GraphQLActor.class));
            // Most field names follow from their key by dropping each underscore and capitalizing
            // the next letter, so ad_impression becomes adImpression. A few entries break this
            // pattern, so each field name has to be read from its own line and not derived from
            // the key.
            fields.put("ad_impression", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("adImpression")));
            fields.put("all_stories", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("allStories")));
            fields.put("all_substories", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("allSubstories")));
            fields.put("all_users", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("allUsers")));
            // One of the entries whose field is not the camelCase form of its key: android_urls
            // binds to androidUrlsString, not androidUrls.
            fields.put("android_urls", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("androidUrlsString"), String.class));
            fields.put("application", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("application")));
            fields.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("articleChainingTitle")));
            fields.put("attached_action_links", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("attachedActionLinks"), GraphQLStoryActionLink.class));
            fields.put("attached_story", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("attachedStory")));
            fields.put("attachments", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("attachments"), GraphQLStoryAttachment.class));
            fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("cacheId")));
            fields.put("can_autoplay", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canAutoplay")));
            fields.put("can_viewer_append_photos", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canViewerAppendPhotos")));
            fields.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canViewerDelete")));
            fields.put("can_viewer_edit", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canViewerEdit")));
            fields.put("can_viewer_edit_post_privacy", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canViewerEditPostPrivacy")));
            fields.put("can_viewer_edit_tag", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("canViewerEditTag")));
            fields.put("caption", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("caption")));
            fields.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("celebsTitle")));
            fields.put("checkbox_question_prompt", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("checkboxQuestionPrompt")));
            fields.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("collectionsRatingTitle")));
            fields.put("confirmation_text", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("confirmationText")));
            fields.put("creation_time", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("creationTime")));
            fields.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("creativePssTitle")));
            fields.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("creativePymlTitle")));
            fields.put("custom_third_party_url", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("customThirdPartyUrl")));
            fields.put("debug_info", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("debugInfo")));
            fields.put("description", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("description")));
            fields.put("display_explanation", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("displayExplanation")));
            fields.put("edit_history", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("editHistory")));
            fields.put("expiration_time", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("expirationTime")));
            fields.put("explicit_place", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("explicitPlace")));
            fields.put("feed_unit_pagination_identifier", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("feedUnitPaginationIdentifier")));
            // feedback and feedback_context are separate keys bound to separate fields. Matching
            // is by the whole key, never by prefix.
            fields.put("feedback", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("feedback")));
            fields.put("feedback_context", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("feedbackContext")));
            fields.put("followup_feed_units", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("followupFeedUnits")));
            fields.put("footer", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("footer")));
            fields.put("friends_nearby_creation_time", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyCreationTime")));
            fields.put("friends_nearby_is_upsell", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyIsUpsell")));
            fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyTitle")));
            fields.put("friends_nearby_tracking", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyTracking")));
            fields.put("friends_nearby_upsell_text", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyUpsellText")));
            fields.put("friends_nearby_upsell_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("friendsNearbyUpsellTitle")));
            fields.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("gysjTitle")));
            fields.put("has_comprehensive_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("hasComprehensiveTitle")));
            fields.put("hideable_token", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("hideableToken")));
            fields.put("icon", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("icon")));
            fields.put("icon_image", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("iconImage")));
            // Single-word keys such as id bind to a field with the identical name.
            fields.put("id", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("id")));
            fields.put("implicit_place", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("implicitPlace")));
            fields.put("initial_card_prompt", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("initialCardPrompt")));
            fields.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("inlineActivities")));
            fields.put("insights", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("insights")));
            fields.put("legacy_api_life_event_id", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("legacyApiLifeEventId")));
            fields.put("legacy_api_story_id", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("legacyApiStoryId")));
            fields.put("message", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("message")));
            fields.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("mobileZeroUpsellTitle")));
            fields.put("negative_feedback_actions", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("negativeFeedbackActions")));
            fields.put("original_video", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("originalVideo")));
            fields.put("page", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("page")));
            fields.put("place", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("place")));
            fields.put("prefetch_info", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("prefetchInfo")));
            fields.put("prefilled_greeting_card", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("prefilledGreetingCard")));
            fields.put("primary_video", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("primaryVideo")));
            fields.put("privacy_disclaimer", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("privacyDisclaimer")));
            fields.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("privacyScope")));
            fields.put("promotion_info", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("promotionInfo")));
            fields.put("pyml_page_browser_category", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("pymlPageBrowserCategory")));
            fields.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("pymlTitle")));
            fields.put("pyml_with_large_image_feed_unit_pagination_identifier", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("pymlWithLargeImageFeedUnitPaginationIdentifier")));
            fields.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("pymlWithLargeImageTitle")));
            // Along with pyml_items, pymk_items and the story-action-link keys, this is one of the
            // entries that also passes a class argument.
            fields.put("quick_promotion_items", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("quickPromotionItems"), GraphQLQuickPromotionFeedUnitItem.class));
            fields.put("radio_question_prompt", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("radioQuestionPrompt")));
            fields.put("report_info", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("reportInfo")));
            fields.put("research_poll", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("researchPoll")));
            fields.put("save_info", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("saveInfo")));
            fields.put("saved_action_links", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("savedActionLinks"), GraphQLStoryActionLink.class));
            fields.put("saved_collection", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("savedCollection")));
            fields.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("savedTitle")));
            fields.put("secondary_actions", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("secondaryActions"), GraphQLStoryActionLink.class));
            fields.put("see_results_prompt", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("seeResultsPrompt")));
            fields.put("seen_state", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("seenState")));
            fields.put("shareable", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("shareable")));
            fields.put("should_auto_open", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("shouldAutoOpen")));
            fields.put("social_context", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("socialContext")));
            fields.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("socialWifiTitle")));
            fields.put("sponsored_data", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("sponsoredData")));
            fields.put("sponsored_label", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("sponsoredLabel")));
            fields.put("story_reaction_units", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("storyReactionUnits")));
            fields.put("submit_answer_prompt", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("submitAnswerPrompt")));
            // substories and all_substories are distinct keys with distinct fields, and only this
            // one passes a class argument.
            fields.put("substories", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("substories"), GraphQLStory.class));
            fields.put("substory_count", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("substoryCount")));
            fields.put("subtitle", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("subtitle")));
            fields.put("suffix", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("suffix")));
            fields.put("suggested_content", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("suggestedContent")));
            fields.put("suggested_place", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("suggestedPlace")));
            fields.put("suggested_videos", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("suggestedVideos")));
            fields.put("supplemental_social_story", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("supplementalSocialStory")));
            fields.put("survey_actor", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyActor")));
            fields.put("survey_content", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyContent")));
            fields.put("survey_hideable_token", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyHideableToken")));
            fields.put("survey_response", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyResponse")));
            fields.put("survey_sponsored_data", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveySponsoredData")));
            fields.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyTitle")));
            fields.put("survey_tracking", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("surveyTracking")));
            fields.put("title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("title")));
            // to and with are ordinary string keys here. Nothing about them is treated specially
            // by the map or by getJsonField.
            fields.put("to", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("to")));
            fields.put("topics_context", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("topicsContext")));
            fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("tracking")));
            fields.put("translation_available_for_viewer", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("translationAvailableForViewer")));
            fields.put("travel_slideshow", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("travelSlideshow")));
            fields.put("under_subtitle", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("underSubtitle")));
            fields.put("underlying_admin_creator", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("underlyingAdminCreator")));
            fields.put("unit_photos", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("unitPhotos"), GraphQLPhoto.class));
            // The key url binds to urlString, not to a field named url. The field names are plain
            // strings, so the compiler does not check them. Renaming a Java field without updating
            // its string here compiles fine but fails at class initialization.
            fields.put("url", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("urlString")));
            fields.put("via", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("via")));
            fields.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("videoChainingTitle")));
            fields.put("video_negative_feedback_actions", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("videoNegativeFeedbackActions")));
            fields.put("videos", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("videos"), GraphQLVideo.class));
            // Passes GraphQLProfile as its class argument, unlike to just above, which passes only
            // the field.
            fields.put("with", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("with"), GraphQLProfile.class));
            // __type__ is the only key wrapped in double underscores, and it binds to the
            // objectType field. Like every other key, it is matched exactly and case-sensitively
            // by getJsonField.
            fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLFeedUnit.class.getDeclaredField("objectType")));
        } catch (Exception e) {
            // Throwables.propagate rethrows unchecked exceptions and errors unchanged and wraps
            // checked ones, such as NoSuchFieldException, in a RuntimeException. Thrown out of a
            // static initializer, this surfaces as ExceptionInInitializerError on first use of the
            // class, and later uses fail with NoClassDefFoundError. The cache registration at the
            // top of the block has already run by that point.
            throw Throwables.propagate(e);
        }
        // The map is published read-only, so callers of getJsonField() and getJsonFields() cannot add or
        // remove field mappings after class initialization.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
    }

    /**
     * The first instance is built inside the static block, before fieldNameToJsonFieldMap is
     * assigned, so this constructor must not depend on that field. Once class initialization
     * finishes, that same registered instance sees the filled table on any later getJsonField
     * call, because the field is static.
     */
    public GraphQLFeedUnitDeserializer() {
        // Passes GraphQLFeedUnit, the same class the static block uses as the cache key when
        // registering this deserializer, so the registration and the instance's own setup refer to
        // one target type.
        init(GraphQLFeedUnit.class);
    }
}
