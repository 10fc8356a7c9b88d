/*
 * Builds a read-only table that links each JSON key of an event to the matching declared field of
 * GraphQLEvent, and registers an instance of this deserializer in the global cache for
 * GraphQLEvent. Both happen once, when the class is first initialized. When a key is read,
 * getJsonField checks this table first and asks the base deserializer only for keys the table
 * lacks, so entries here take precedence. getJsonFields reports the union of both key sets.
 * Nothing works until the static block finishes, and any lookup failure in that block stops class
 * initialization.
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
 * Maps the JSON keys of GraphQLEvent to its fields for the shared JSON deserializer.
 */
public class GraphQLEventDeserializer extends FbJsonDeserializer {
  /**
   * Filled only by the static block below and shared by every instance, so it acts as a per-class
   * constant. It is public and can be read from outside, but any attempt to put into it throws
   * UnsupportedOperationException.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Runs once, on first class initialization. The cached instance is created here, before the
    // key table below is built and assigned.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLEvent.class, new GraphQLEventDeserializer());
    // A plain HashMap: if a key is put twice, only the later field survives, so each JSON key must
    // appear exactly once in the list below.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared directly on GraphQLEvent, not inherited ones.
      // It throws NoSuchFieldException when a name is misspelled or a field is renamed, and that
      // single failure stops the whole table from being built.
      fields.put("away_team_score", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("awayTeamScore")));
      fields.put("can_guests_invite_friends", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("canGuestsInviteFriends")));
      fields.put("can_view_members", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("canViewMembers")));
      fields.put("can_viewer_join", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("canViewerJoin")));
      fields.put("can_viewer_post", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("canViewerPost")));
      fields.put("creation_time", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("creationTime")));
      fields.put("has_viewer_saved", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("hasViewerSaved")));
      fields.put("home_team_score", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("homeTeamScore")));
      fields.put("is_all_day", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("isAllDay")));
      fields.put("is_canceled", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("isCanceled")));
      fields.put("is_scheduled", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("isScheduled")));
      fields.put("map_zoom_level", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("mapZoomLevel")));
      fields.put("profile_picture_is_silhouette", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profilePictureIsSilhouette")));
      fields.put("supports_event_stories", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("supportsEventStories")));
      fields.put("updated_time", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("updatedTime")));
      fields.put("big_picture_url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("bigPictureUrl")));
      fields.put("context_item_info_cards", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("contextItemInfoCards")));
      fields.put("context_item_rows", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("contextItemRows")));
      fields.put("contextual_name", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("contextualName")));
      fields.put("cover_photo", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("coverPhoto")));
      fields.put("entity_card_context_items", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("entityCardContextItems")));
      fields.put("entity_card_image", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("entityCardImage")));
      fields.put("entity_card_subtitle", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("entityCardSubtitle")));
      // Here the JSON key and the field name differ: the key lacks the field's String suffix, and
      // the same holds for the ticket URL below and for url. Renaming either side means changing
      // this entry as well.
      fields.put("event_buy_ticket_display_url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventBuyTicketDisplayUrlString")));
      fields.put("event_buy_ticket_url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventBuyTicketUrlString")));
      fields.put("event_cover_photo", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventCoverPhoto")));
      fields.put("event_creator", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventCreator")));
      fields.put("event_description", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventDescription")));
      fields.put("event_members", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventMembers")));
      fields.put("event_place", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventPlace")));
      fields.put("event_type", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventType")));
      fields.put("event_visibility", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("eventVisibility")));
      fields.put("facepile_large", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("facepileLarge")));
      fields.put("facepile_single", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("facepileSingle")));
      fields.put("facepile_small", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("facepileSmall")));
      // This key and otherEventMembers below are camelCase in the JSON rather than snake_case, and
      // incoming keys must match them exactly as written.
      fields.put("friendEventMembers", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("friendEventMembers")));
      fields.put("friendEventMembersFirst5", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("friendEventMembersFirst5")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("huge_picture_url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("hugePictureUrl")));
      fields.put("id", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("id")));
      fields.put("inline_activities", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("inlineActivities")));
      fields.put("inline_activity", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("inlineActivity")));
      fields.put("live_permalink_time_range_sentence", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("livePermalinkTimeRangeSentence")));
      fields.put("live_permalink_time_range_subtitle", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("livePermalinkTimeRangeSubtitle")));
      fields.put("location", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("location")));
      fields.put("name", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("name")));
      fields.put("name_search_tokens", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("nameSearchTokens")));
      fields.put("otherEventMembers", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("otherEventMembers")));
      fields.put("parent_group", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("parentGroup")));
      fields.put("place_type", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("placeType")));
      fields.put("posted_item_privacy_scope", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("postedItemPrivacyScope")));
      fields.put("preliminary_profile_picture", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("preliminaryProfilePicture")));
      fields.put("privacy_scope", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("privacyScope")));
      fields.put("profile_image_large", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profileImageLarge")));
      fields.put("profile_image_small", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profileImageSmall")));
      fields.put("profile_photo", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profilePhoto")));
      fields.put("profile_picture", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profilePicture")));
      fields.put("profile_picture_high_res", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("profilePictureHighRes")));
      fields.put("report_info", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("reportInfo")));
      fields.put("saved_collection", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("savedCollection")));
      fields.put("small_picture_url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("smallPictureUrl")));
      fields.put("social_context", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("socialContext")));
      fields.put("suggested_event_context_sentence", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("suggestedEventContextSentence")));
      fields.put("time_range", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("timeRange")));
      fields.put("time_range_sentence", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("timeRangeSentence")));
      fields.put("url", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("urlString")));
      fields.put("username", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("username")));
      fields.put("viewer_guest_status", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("viewerGuestStatus")));
      // This entry and the two timeline collection entries below are the only ones that pass
      // jsonField a second class argument: GraphQLActor here and GraphQLTimelineAppCollection
      // there.
      fields.put("viewer_inviters", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("viewerInviters"), GraphQLActor.class));
      fields.put("viewer_saved_state", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("viewerSavedState")));
      fields.put("viewer_timeline_collections_containing", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("viewerTimelineCollectionsContaining"), GraphQLTimelineAppCollection.class));
      fields.put("viewer_timeline_collections_supported", FbJsonField.jsonField(GraphQLEvent.class.getDeclaredField("viewerTimelineCollectionsSupported"), GraphQLTimelineAppCollection.class));
    } catch (Exception e) {
      // Guava's propagate rethrows unchecked exceptions unchanged and wraps checked ones, such as
      // NoSuchFieldException, in a RuntimeException. Thrown from a static block, this surfaces as
      // ExceptionInInitializerError, and every later use of the class fails with
      // NoClassDefFoundError.
      throw Throwables.propagate(e);
    }
    // Assigned only after every put has succeeded. The local map is never handed out, so this
    // read-only view cannot change afterwards.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  /**
   * Binds this deserializer to GraphQLEvent through the base class's init. The static block calls
   * this constructor to create the instance it registers.
   */
  public GraphQLEventDeserializer() {
    init(GraphQLEvent.class);
  }

  /**
   * Resolves a JSON key to a field. The table above wins, and only a key missing from it, where
   * get returns null, is passed to the base. For example, "id" returns the entry built above,
   * while a key not listed here returns whatever super.getJsonField gives for it.
   */
  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Static, so it hides the base's getJsonFields rather than overriding it. Returns a new mutable
   * HashSet of this class's keys plus the base's keys. A key present in both appears once, and
   * changing the result touches neither source.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
