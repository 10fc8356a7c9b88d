/*
 * Builds the lookup from JSON keys of the Page model to fields declared on GeneratedGraphQLPage,
 * then registers one instance with GlobalAutoGenDeserializerCache; both happen once, when the
 * class is first initialized. getJsonField consults this map first and defers to the inherited
 * FbJsonDeserializer lookup for any key it lacks, and getJsonFields reports both key sets
 * together. Most keys are the field name in snake_case, but a few differ, and some entries also
 * hand a class, such as GraphQLPhone or GraphQLPagePaymentOption, to the two-argument jsonField. A
 * single bad field name stops the whole class from loading.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLPage to its fields for the shared JSON deserializer.
 */
public class GraphQLPageDeserializer extends FbJsonDeserializer {
  /**
   * Unlike the sibling deserializers, which call this map fieldNameToJsonFieldMap, this one is
   * named FIELD_MAP, and code reading it must use that spelling. It is final and assigned once, at
   * the end of the static block, only after every put has succeeded.
   */
  public static final Map<String, FbJsonField> FIELD_MAP;

  static {
    // The cache entry is keyed by GraphQLPage, while every field below is reflected from
    // GeneratedGraphQLPage, where it is declared.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPage.class, new GraphQLPageDeserializer());
    // A plain HashMap collects the entries; it keeps no order, so the sorted order of the puts
    // only helps a reader, and a key put twice would keep only its later field.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // getDeclaredField looks only at fields declared on GeneratedGraphQLPage itself, not inherited
    // ones, so each name must match a field of that exact class; one mismatch throws
    // NoSuchFieldException and skips every put after it.
    try {
      // Plain entries follow one rule: the JSON key is the field name in snake_case, so "about"
      // fills the field about and "admin_display_preference" fills adminDisplayPreference.
      fields.put("about", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("about")));
      fields.put("address", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("address")));
      fields.put("admin_display_preference", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("adminDisplayPreference")));
      fields.put("admin_info", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("adminInfo")));
      fields.put("albums", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("albums")));
      // First of the two-argument entries: GraphQLPhone.class goes to jsonField along with the
      // field. The keys that pass a class are all_phones, attribution, business_info,
      // description_attribution, entity_card_actions, hours, page_info_sections,
      // page_payment_options, redirection_info and the two viewer_timeline_collections keys; all
      // other keys use the one-argument form.
      fields.put("all_phones", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("allPhones"), GraphQLPhone.class));
      // attribution and description_attribution pass the same class, GraphQLAttributionEntry, yet
      // fill separate fields.
      fields.put("attribution", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("attribution"), GraphQLAttributionEntry.class));
      // The three background image sizes are separate keys with separate fields; code-point order
      // puts high before low before medium.
      fields.put("background_image_high", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("backgroundImageHigh")));
      fields.put("background_image_low", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("backgroundImageLow")));
      fields.put("background_image_medium", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("backgroundImageMedium")));
      fields.put("best_description", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("bestDescription")));
      fields.put("big_picture_url", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("bigPictureUrl")));
      fields.put("business_info", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("businessInfo"), GraphQLBusinessInfo.class));
      // Each can_viewer_* key maps to its own field; the shared prefix means nothing to the
      // HashMap, which matches whole keys only.
      fields.put("can_show_native_mobile_friend_inviter", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canShowNativeMobileFriendInviter")));
      fields.put("can_viewer_claim", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerClaim")));
      fields.put("can_viewer_like", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerLike")));
      fields.put("can_viewer_message", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerMessage")));
      fields.put("can_viewer_post", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerPost")));
      fields.put("can_viewer_post_photo_to_timeline", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerPostPhotoToTimeline")));
      fields.put("can_viewer_rate", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("canViewerRate")));
      fields.put("categories", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("categories")));
      fields.put("category_names", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("categoryNames")));
      fields.put("category_type", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("categoryType")));
      // These two keys differ in one word, with and without, and fill two different fields;
      // swapping their field names here would exchange the data with no error, since
      // getDeclaredField finds both.
      fields.put("child_locations_with_viewer_location", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("childLocationsWithViewerLocation")));
      fields.put("child_locations_without_viewer_location", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("childLocationsWithoutViewerLocation")));
      fields.put("city", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("city")));
      fields.put("contact", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("contact")));
      fields.put("context_item_info_cards", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("contextItemInfoCards")));
      fields.put("context_item_rows", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("contextItemRows")));
      fields.put("contextual_name", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("contextualName")));
      fields.put("coupons", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("coupons")));
      fields.put("cover_photo", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("coverPhoto")));
      fields.put("current_weather", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("currentWeather")));
      fields.put("description_attribution", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("descriptionAttribution"), GraphQLAttributionEntry.class));
      fields.put("does_viewer_like", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("doesViewerLike")));
      fields.put("email_addresses", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("emailAddresses")));
      // GraphQLEntityCardAction.class accompanies this field, while the three entity_card keys
      // after it use the one-argument form.
      fields.put("entity_card_actions", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("entityCardActions"), GraphQLEntityCardAction.class));
      fields.put("entity_card_context_items", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("entityCardContextItems")));
      fields.put("entity_card_image", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("entityCardImage")));
      fields.put("entity_card_subtitle", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("entityCardSubtitle")));
      fields.put("events_occurring_here", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("eventsOccurringHere")));
      fields.put("expressed_as_place", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("expressedAsPlace")));
      fields.put("facepile_large", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("facepileLarge")));
      fields.put("facepile_single", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("facepileSingle")));
      fields.put("facepile_small", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("facepileSmall")));
      fields.put("featured_video", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("featuredVideo")));
      fields.put("first_section", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("firstSection")));
      // Each star count from one to five has its own key and field; in code-point order they fall
      // as five, four, one, three, two, scattered through the list.
      fields.put("five_star_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("fiveStarReviews")));
      fields.put("followup_feed_units", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("followupFeedUnits")));
      fields.put("four_star_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("fourStarReviews")));
      fields.put("friend_recommendations", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendRecommendations")));
      fields.put("friends_here_now", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsHereNow")));
      fields.put("friends_here_now_social_context", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsHereNowSocialContext")));
      fields.put("friends_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsReviews")));
      fields.put("friends_who_like", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsWhoLike")));
      fields.put("friends_who_visited", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsWhoVisited")));
      fields.put("friends_you_may_invite", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("friendsYouMayInvite")));
      // full_name and the later name key fill separate fields, fullName and name; a value under
      // one never reaches the other.
      fields.put("full_name", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("fullName")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("has_impressum", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("hasImpressum")));
      fields.put("has_viewer_saved", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("hasViewerSaved")));
      // hours passes GraphQLTimeRange.class together with its field.
      fields.put("hours", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("hours"), GraphQLTimeRange.class));
      fields.put("huge_picture_url", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("hugePictureUrl")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("id")));
      fields.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("inlineActivities")));
      fields.put("is_always_open", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isAlwaysOpen")));
      fields.put("is_geo_page", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isGeoPage")));
      fields.put("is_owned", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isOwned")));
      fields.put("is_permanently_closed", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isPermanentlyClosed")));
      fields.put("is_verified", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isVerified")));
      fields.put("is_viewer_notified_about", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isViewerNotifiedAbout")));
      fields.put("is_visitable", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("isVisitable")));
      fields.put("liked_profiles", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("likedProfiles")));
      fields.put("location", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("location")));
      fields.put("long_description", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("longDescription")));
      fields.put("map_zoom_level", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("mapZoomLevel")));
      fields.put("menu_info", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("menuInfo")));
      fields.put("music_object", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("musicObject")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("name")));
      fields.put("name_search_tokens", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("nameSearchTokens")));
      fields.put("neighborhood_name", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("neighborhoodName")));
      fields.put("nonfriend_recommendations", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("nonfriendRecommendations")));
      fields.put("one_star_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("oneStarReviews")));
      fields.put("open_graph_composer_preview", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("openGraphComposerPreview")));
      fields.put("open_table_id", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("openTableId")));
      // overall_rating and overall_star_rating are separate keys and fields; a value under one key
      // never fills the other's field.
      fields.put("overall_rating", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("overallRating")));
      fields.put("overall_star_rating", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("overallStarRating")));
      fields.put("owned_events", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("ownedEvents")));
      fields.put("page_info_sections", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("pageInfoSections"), GraphQLPageInfoSection.class));
      fields.put("page_likers", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("pageLikers")));
      // The class passed here, GraphQLPagePaymentOption, is the only one imported from
      // com.facebook.graphql.enums; every other class named in this map is in this model package.
      fields.put("page_payment_options", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("pagePaymentOptions"), GraphQLPagePaymentOption.class));
      fields.put("page_visits", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("pageVisits")));
      fields.put("people_talking_about", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("peopleTalkingAbout")));
      fields.put("permanently_closed_status", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("permanentlyClosedStatus")));
      // phone_number uses the one-argument form, while all_phones passes GraphQLPhone.class; they
      // fill different fields.
      fields.put("phone_number", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("phoneNumber")));
      fields.put("photos_taken_here", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("photosTakenHere")));
      fields.put("photos_taken_of", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("photosTakenOf")));
      fields.put("place_type", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("placeType")));
      fields.put("posted_item_privacy_scope", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("postedItemPrivacyScope")));
      fields.put("posted_photos", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("postedPhotos")));
      fields.put("preliminary_profile_picture", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("preliminaryProfilePicture")));
      fields.put("price_range_description", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("priceRangeDescription")));
      fields.put("privacy_option", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("privacyOption")));
      // These two keys keep camelCase with a number, "profilePicture50" and "profilePicture74",
      // and match their field names exactly; a snake_case form such as "profile_picture_50" is a
      // different key and would go to the inherited lookup. In code-point order uppercase P (0x50)
      // sorts before underscore (0x5F), which is why these come before profile_image_large.
      fields.put("profilePicture50", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePicture50")));
      fields.put("profilePicture74", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePicture74")));
      fields.put("profile_image_large", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profileImageLarge")));
      fields.put("profile_image_small", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profileImageSmall")));
      fields.put("profile_photo", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePhoto")));
      fields.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePicture")));
      fields.put("profile_picture_high_res", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePictureHighRes")));
      fields.put("profile_picture_is_silhouette", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("profilePictureIsSilhouette")));
      fields.put("raters", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("raters")));
      fields.put("rating_privacy_options", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("ratingPrivacyOptions")));
      fields.put("recent_event", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("recentEvent")));
      fields.put("recent_photo", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("recentPhoto")));
      fields.put("recent_posters", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("recentPosters")));
      fields.put("recommendations", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("recommendations")));
      // GraphQLRedirectionInfo.class goes with the redirection_info field.
      fields.put("redirection_info", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("redirectionInfo"), GraphQLRedirectionInfo.class));
      fields.put("related_article_title", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("relatedArticleTitle")));
      fields.put("roles", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("roles")));
      // saved_collection, video_collection and viewer_timeline_saved_collection look alike but
      // fill three different fields; keep each string paired with its own field.
      fields.put("saved_collection", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("savedCollection")));
      fields.put("short_category_names", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("shortCategoryNames")));
      fields.put("should_show_reviews_on_profile", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("shouldShowReviewsOnProfile")));
      fields.put("show_video_hub", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("showVideoHub")));
      fields.put("similar_pages", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("similarPages")));
      fields.put("small_picture_url", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("smallPictureUrl")));
      fields.put("social_context_for_non_liking_viewer", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("socialContextForNonLikingViewer")));
      // Here key and field name differ: JSON "source_url" fills sourceUrlString. Renaming that
      // field means changing only this string; changing the key changes which JSON name is read.
      fields.put("source_url", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("sourceUrlString")));
      fields.put("spotlight_locals_snippets", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("spotlightLocalsSnippets")));
      fields.put("stories_at_child_pages", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("storiesAtChildPages")));
      fields.put("subscribe_status", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("subscribeStatus")));
      fields.put("super_category_type", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("superCategoryType")));
      fields.put("three_star_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("threeStarReviews")));
      fields.put("timeline_pinned_unit", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("timelinePinnedUnit")));
      fields.put("timeline_sections", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("timelineSections")));
      // The timeline_pinned_unit, timeline_sections and timeline_stories keys fill three separate
      // fields of GeneratedGraphQLPage.
      fields.put("timeline_stories", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("timelineStories")));
      fields.put("topic_image", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("topicImage")));
      fields.put("two_star_reviews", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("twoStarReviews")));
      fields.put("uploaded_videos", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("uploadedVideos")));
      // Another key that differs from its field: "url" fills urlString, a field separate from
      // source_url and from the *_picture_url keys.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("urlString")));
      fields.put("username", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("username")));
      fields.put("video_collection", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("videoCollection")));
      fields.put("viewer_acts_as_profile", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerActsAsProfile")));
      fields.put("viewer_marked_as_open_or_closed", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerMarkedAsOpenOrClosed")));
      fields.put("viewer_profile_permissions", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerProfilePermissions")));
      fields.put("viewer_rating", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerRating")));
      fields.put("viewer_recommendation", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerRecommendation")));
      fields.put("viewer_saved_state", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerSavedState")));
      // Both viewer_timeline_collections keys pass GraphQLTimelineAppCollection.class but fill
      // separate fields, containing and supported.
      fields.put("viewer_timeline_collections_containing", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerTimelineCollectionsContaining"), GraphQLTimelineAppCollection.class));
      fields.put("viewer_timeline_collections_supported", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerTimelineCollectionsSupported"), GraphQLTimelineAppCollection.class));
      fields.put("viewer_timeline_saved_collection", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerTimelineSavedCollection")));
      fields.put("viewer_visits", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("viewerVisits")));
      // Last of the renamed entries: "websites" fills websitesString, while email_addresses and
      // phone_number earlier keep the plain snake_case rule.
      fields.put("websites", FbJsonField.jsonField(GeneratedGraphQLPage.class.getDeclaredField("websitesString")));
    } catch (Exception e) {
      // Reaching here means a reflective lookup failed, so no later puts ran and FIELD_MAP is
      // never assigned; Throwables.propagate rethrows, the error leaves the static initializer as
      // ExceptionInInitializerError, and each later use of the class fails with
      // NoClassDefFoundError.
      throw Throwables.propagate(e);
    }
    // Wrapped read-only: a put through FIELD_MAP throws UnsupportedOperationException, and no
    // other reference to the HashMap escapes, so the entries above are the full set for the life
    // of the class.
    FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public GraphQLPageDeserializer() {
    // init is given the concrete GraphQLPage class, not GeneratedGraphQLPage where the reflected
    // fields are declared.
    init(GraphQLPage.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Worked case: "name" is in FIELD_MAP and its entry returns without touching the base; a key
    // absent here, such as "__type__", gets null from get and the inherited lookup decides.
    FbJsonField field = FIELD_MAP.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies the keys into a new HashSet, so callers may change the result; the 153 local keys are
    // merged with the base's names, and a name present in both appears once.
    Set<String> names = Sets.newHashSet(FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
