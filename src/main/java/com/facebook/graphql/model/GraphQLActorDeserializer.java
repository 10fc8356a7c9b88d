/*
 * Registers the JSON deserializer for GraphQLActor and, when the class is first initialized,
 * builds an unmodifiable table from wire keys to reflected fields declared on
 * GeneratedGraphQLActor. Lookups go through getJsonField, which checks this table before the
 * parent's, and getJsonFields reports the union of both key sets. Most keys are the snake_case
 * form of their field name, but a few are not: __type__ fills objectType and url fills urlString.
 * A field name that cannot be found makes the static block throw, so the class fails to
 * initialize.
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
 * Maps the JSON keys of GraphQLActor to its fields for the shared JSON deserializer.
 */
public class GraphQLActorDeserializer extends FbJsonDeserializer {
  /**
   * Assigned exactly once, at the end of the static block, and wrapped unmodifiable so no caller
   * can add keys. It is public so that a model's getGraphQLFieldNameToJsonFieldMap can return it,
   * as the WorkExperience bases do with their own deserializers.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration happens before the map is assigned, so the constructor called here, and its
    // init call, run while fieldNameToJsonFieldMap is still null.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLActor.class, new GraphQLActorDeserializer());
    // A plain HashMap, so a repeated key would silently replace the earlier field; each wire key
    // must therefore appear only once, and the order of keySet is unspecified.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each entry pairs a JSON key with a field found by its exact Java name. getDeclaredField
      // searches only GeneratedGraphQLActor itself, not GraphQLActor or any superclass, so the
      // field must be declared there.
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("id")));
      // The type tag arrives under __type__ and fills objectType, one of the few entries whose key
      // is not the field name in snake_case.
      fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("objectType")));
      fields.put("category_names", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("categoryNames")));
      fields.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("profilePicture")));
      fields.put("requestable_fields", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("requestableFields")));
      fields.put("profile_image_large", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("profileImageLarge")));
      fields.put("first_section", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("firstSection")));
      fields.put("cover_photo", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("coverPhoto")));
      fields.put("featured_about_profiles", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("featuredAboutProfiles")));
      fields.put("liked_profiles", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("likedProfiles")));
      fields.put("profile_image_small", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("profileImageSmall")));
      fields.put("background_image_medium", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("backgroundImageMedium")));
      fields.put("background_image_high", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("backgroundImageHigh")));
      fields.put("profile_photo", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("profilePhoto")));
      fields.put("first_name", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("firstName")));
      fields.put("birthdate", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("birthdate")));
      fields.put("name_search_tokens", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("nameSearchTokens")));
      fields.put("tagged_mediaset", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("taggedMediaset")));
      fields.put("events", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("events")));
      fields.put("page_likers", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("pageLikers")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("name")));
      fields.put("featured_friends", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("featuredFriends")));
      fields.put("bio_text", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("bioText")));
      fields.put("messenger_contact", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("messengerContact")));
      fields.put("super_category_type", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("superCategoryType")));
      fields.put("timeline_sections", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("timelineSections")));
      // Wire key url fills urlString, so renaming either side means changing this entry too.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("urlString")));
      fields.put("background_image_low", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("backgroundImageLow")));
      fields.put("timeline_prompt", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("timelinePrompt")));
      fields.put("recent_photo", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("recentPhoto")));
      fields.put("current_city", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("currentCity")));
      fields.put("friendship_status", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("friendshipStatus")));
      fields.put("hometown", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("hometown")));
      fields.put("admin_display_preference", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("adminDisplayPreference")));
      fields.put("mutual_friends", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("mutualFriends")));
      fields.put("friends", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("friends")));
      fields.put("subscribe_status", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("subscribeStatus")));
      // From here to the end, every key is its field name written in snake_case.
      fields.put("can_viewer_message", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("canViewerMessage")));
      fields.put("can_viewer_post", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("canViewerPost")));
      fields.put("can_viewer_post_photo_to_timeline", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("canViewerPostPhotoToTimeline")));
      fields.put("is_memorialized", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("isMemorialized")));
      fields.put("is_messenger_user", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("isMessengerUser")));
      fields.put("is_mobile_pushable", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("isMobilePushable")));
      fields.put("is_partial", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("isPartial")));
      fields.put("is_verified", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("isVerified")));
      fields.put("messenger_install_time", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("messengerInstallTime")));
      fields.put("rank", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("rank")));
      fields.put("viewer_affinity", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("viewerAffinity")));
      fields.put("with_tagging_rank", FbJsonField.jsonField(GeneratedGraphQLActor.class.getDeclaredField("withTaggingRank")));
    } catch (Exception e) {
      // Throwables.propagate rethrows runtime exceptions unchanged and wraps checked ones, such as
      // NoSuchFieldException, in a RuntimeException. Escaping a static block, either becomes an
      // ExceptionInInitializerError.
      throw Throwables.propagate(e);
    }
    // Published only after every put has succeeded, so the public field never refers to a
    // half-filled table.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLActorDeserializer() {
    // Every instance, including the one registered in the static block, binds itself to
    // GraphQLActor through init.
    init(GraphQLActor.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Keys in this table take priority; any other name is resolved by the parent's getJsonField.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a new mutable set on each call, so callers may change it without touching the shared
    // table; keys present in both sources appear once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
