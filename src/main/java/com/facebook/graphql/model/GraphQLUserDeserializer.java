/*
 * Lets the shared JSON deserializer fill a GraphQLUser. When the class loads, the static block
 * registers an instance with the global cache and then builds a table from each snake_case JSON
 * key to the camelCase field that receives it. Every field is looked up on GeneratedGraphQLUser,
 * because getDeclaredField sees only the fields declared on the class it is called on, not
 * inherited ones. getJsonField answers from this table first and passes unknown keys to the
 * superclass; getJsonFields returns both key sets merged.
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
 * Maps the JSON keys of GraphQLUser to its fields for the shared JSON deserializer.
 */
public class GraphQLUserDeserializer extends FbJsonDeserializer {
  /**
   * Public and static, so it is built once per class load and shared by every instance; it is
   * read-only once the static block ends.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance is created and registered before the table below is assigned, so a read of
    // fieldNameToJsonFieldMap during this call would see null.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLUser.class, new GraphQLUserDeserializer());
    // A HashMap, so key order carries no meaning; a repeated key in the puts below would silently
    // keep only the last field.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Every lookup must name an existing field of GeneratedGraphQLUser exactly; one misspelt
      // name makes the whole block fail, not just that key.
      fields.put("address", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("address")));
      fields.put("albums", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("albums")));
      // Keys turn into field names by dropping each underscore and capitalizing the letter after
      // it: all_phones gives allPhones.
      fields.put("all_phones", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("allPhones")));
      fields.put("alternate_name", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("alternateName")));
      // The three background image sizes are read here, but GraphQLUser.toNode does not pass them
      // on.
      fields.put("background_image_high", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("backgroundImageHigh")));
      fields.put("background_image_low", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("backgroundImageLow")));
      fields.put("background_image_medium", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("backgroundImageMedium")));
      fields.put("big_picture_url", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("bigPictureUrl")));
      fields.put("bio_text", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("bioText")));
      // birthdate is likewise filled here but is not copied into the node by toNode.
      fields.put("birthdate", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("birthdate")));
      fields.put("bylines", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("bylines")));
      // The five can_viewer keys fill separate flags, and toNode copies each of them to the node.
      fields.put("can_viewer_block", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("canViewerBlock")));
      fields.put("can_viewer_message", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("canViewerMessage")));
      fields.put("can_viewer_poke", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("canViewerPoke")));
      fields.put("can_viewer_post", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("canViewerPost")));
      fields.put("can_viewer_report", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("canViewerReport")));
      fields.put("contact", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("contact")));
      fields.put("cover_photo", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("coverPhoto")));
      // current_city and events, like hometown below, have no setter call in toNode.
      fields.put("current_city", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("currentCity")));
      fields.put("email_addresses", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("emailAddresses")));
      fields.put("events", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("events")));
      // The facepile sizes, and group_item_cover_photo after them, are kept on the user only;
      // toNode does not copy them.
      fields.put("facepile_large", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("facepileLarge")));
      fields.put("facepile_single", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("facepileSingle")));
      fields.put("facepile_small", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("facepileSmall")));
      fields.put("featured_about_profiles", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("featuredAboutProfiles")));
      fields.put("featured_friends", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("featuredFriends")));
      fields.put("first_name", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("firstName")));
      fields.put("first_section", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("firstSection")));
      fields.put("followup_feed_units", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("followupFeedUnits")));
      fields.put("friends", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("friends")));
      fields.put("friendship_status", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("friendshipStatus")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("hometown", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("hometown")));
      fields.put("huge_picture_url", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("hugePictureUrl")));
      // id fills the field id here, while toNode hands it to the node as its object id.
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("id")));
      fields.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("inlineActivities")));
      // Of the is_ flags, is_minor, is_mobile_pushable and is_viewer_coworker are not among the
      // ones toNode copies.
      fields.put("is_memorialized", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isMemorialized")));
      fields.put("is_messenger_user", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isMessengerUser")));
      fields.put("is_minor", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isMinor")));
      fields.put("is_mobile_pushable", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isMobilePushable")));
      fields.put("is_partial", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isPartial")));
      fields.put("is_verified", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isVerified")));
      fields.put("is_viewer_coworker", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isViewerCoworker")));
      fields.put("is_viewer_friend", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isViewerFriend")));
      fields.put("is_viewer_notified_about", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isViewerNotifiedAbout")));
      fields.put("is_work_user", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("isWorkUser")));
      fields.put("liked_profiles", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("likedProfiles")));
      fields.put("messenger_contact", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("messengerContact")));
      // messenger_install_time sits beside messenger_contact, but only the contact reaches the
      // node.
      fields.put("messenger_install_time", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("messengerInstallTime")));
      fields.put("mutual_friends", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("mutualFriends")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("name")));
      // name_search_tokens is read here, with no matching setter call in toNode.
      fields.put("name_search_tokens", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("nameSearchTokens")));
      fields.put("posted_item_privacy_scope", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("postedItemPrivacyScope")));
      fields.put("preliminary_profile_picture", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("preliminaryProfilePicture")));
      // The profile image and picture keys, down to profile_picture_is_silhouette, are all copied
      // by toNode.
      fields.put("profile_image_large", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profileImageLarge")));
      fields.put("profile_image_small", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profileImageSmall")));
      fields.put("profile_photo", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profilePhoto")));
      fields.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profilePicture")));
      fields.put("profile_picture_high_res", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profilePictureHighRes")));
      fields.put("profile_picture_is_silhouette", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("profilePictureIsSilhouette")));
      // rank, like with_tagging_rank at the end, is read here but is not passed on by toNode.
      fields.put("rank", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("rank")));
      fields.put("recent_event", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("recentEvent")));
      fields.put("recent_photo", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("recentPhoto")));
      fields.put("requestable_fields", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("requestableFields")));
      fields.put("small_picture_url", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("smallPictureUrl")));
      // The three square_profile_pic sizes are read for the user alone.
      fields.put("square_profile_pic_big", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("squareProfilePicBig")));
      fields.put("square_profile_pic_huge", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("squareProfilePicHuge")));
      fields.put("square_profile_pic_small", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("squareProfilePicSmall")));
      // structured_name and structured_names are separate fields; only the singular one is copied
      // into the node.
      fields.put("structured_name", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("structuredName")));
      fields.put("structured_names", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("structuredNames")));
      fields.put("subscribe_status", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("subscribeStatus")));
      fields.put("tagged_mediaset", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("taggedMediaset")));
      // Each timeline key maps to one field; timeline_prompt is the one that toNode leaves out.
      fields.put("timeline_collection_app_sections", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelineCollectionAppSections")));
      fields.put("timeline_context_items", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelineContextItems")));
      fields.put("timeline_cover_carousel_mediaset", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelineCoverCarouselMediaset")));
      fields.put("timeline_prompt", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelinePrompt")));
      fields.put("timeline_sections", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelineSections")));
      fields.put("timeline_stories", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("timelineStories")));
      // top_ten_friends, unlike friends, featured_friends and mutual_friends, is not carried over
      // by toNode.
      fields.put("top_ten_friends", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("topTenFriends")));
      fields.put("uploaded_videos", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("uploadedVideos")));
      // Here the names break the rule: the key url fills urlString, the field that toNode reads
      // through getUrlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("urlString")));
      fields.put("username", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("username")));
      fields.put("viewer_affinity", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("viewerAffinity")));
      // Likewise, websites fills websitesString.
      fields.put("websites", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("websitesString")));
      fields.put("with_tagging_rank", FbJsonField.jsonField(GeneratedGraphQLUser.class.getDeclaredField("withTaggingRank")));
    } catch (Exception e) {
      // Throwables.propagate rethrows the reflection failure unchecked, so loading the class fails
      // and the half-built table is never published.
      throw Throwables.propagate(e);
    }
    // The unmodifiable view is what gets published; the HashMap itself is reachable only inside
    // this block.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLUserDeserializer() {
    // init receives GraphQLUser, the concrete class, while the table entries refer to fields of
    // its generated base.
    init(GraphQLUser.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Entries here win over the superclass: for "name", the table's entry is returned, and
    // super.getJsonField is asked only when the lookup gives null.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new HashSet is built on each call, so callers may change the result freely without
    // touching the table.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // The superclass keys are added afterwards, so a key that both define appears once in the set.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
