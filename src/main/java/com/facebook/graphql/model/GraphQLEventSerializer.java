/*
 * Writes a GraphQLEvent to a Jackson generator as one JSON object with one key per model getter,
 * or writes JSON null when the model is null. An instance is registered with FbSerializerProvider
 * once, when the class is initialized. Each value goes through AutoGenJsonHelper.writeField,
 * together with the provider prepared at the start of serialize. The key strings mirror the
 * deserializer's table, so renaming a key here but not there means that value is no longer read
 * back.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GraphQLEvent as JSON under the keys that its deserializer reads back.
 */
public class GraphQLEventSerializer extends JsonSerializer<GraphQLEvent> {
  static {
    // Runs once per class load. The serializer becomes available from the provider only after this
    // class has been initialized.
    FbSerializerProvider.registerSerializer(GraphQLEvent.class, new GraphQLEventSerializer());
  }

  /**
   * Writes exactly one JSON value per call, either null or a complete object. Callers can
   * therefore place it anywhere a value is allowed, such as inside an array or as another object's
   * field value.
   */
  @Override
  public final void serialize(GraphQLEvent model, JsonGenerator jsonGen, SerializerProvider provider)
      throws IOException {
    // Runs before the null check, so the provider is prepared even when only null is written.
    // Every writeField call below receives this same provider.
    AutoGenJsonHelper.initProvider(provider);
    // A null model produces a bare null, not an empty object, and nothing else is written.
    if (model == null) {
      jsonGen.writeNull();
      return;
    }
    // Opened here and closed at the end. If a getter or writeField throws partway through, the
    // generator is left inside an unfinished object.
    jsonGen.writeStartObject();
    // Keys are written in alphabetical order, not in the order the deserializer's table lists
    // them. Order does not matter on reading, since each key is looked up by name.
    AutoGenJsonHelper.writeField(jsonGen, provider, "away_team_score", model.getAwayTeamScore());
    AutoGenJsonHelper.writeField(jsonGen, provider, "big_picture_url", model.getBigPictureUrl());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_guests_invite_friends", model.getCanGuestsInviteFriends());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_view_members", model.getCanViewMembers());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_viewer_join", model.getCanViewerJoin());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_viewer_post", model.getCanViewerPost());
    AutoGenJsonHelper.writeField(jsonGen, provider, "context_item_info_cards", model.getContextItemInfoCards());
    AutoGenJsonHelper.writeField(jsonGen, provider, "context_item_rows", model.getContextItemRows());
    AutoGenJsonHelper.writeField(jsonGen, provider, "contextual_name", model.getContextualName());
    AutoGenJsonHelper.writeField(jsonGen, provider, "cover_photo", model.getCoverPhoto());
    AutoGenJsonHelper.writeField(jsonGen, provider, "creation_time", model.getCreationTime());
    AutoGenJsonHelper.writeField(jsonGen, provider, "entity_card_context_items", model.getEntityCardContextItems());
    AutoGenJsonHelper.writeField(jsonGen, provider, "entity_card_image", model.getEntityCardImage());
    AutoGenJsonHelper.writeField(jsonGen, provider, "entity_card_subtitle", model.getEntityCardSubtitle());
    // The getter ends in String but the key does not. The same holds for the ticket URL below and
    // for url, which is fed by getUrlString.
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_buy_ticket_display_url", model.getEventBuyTicketDisplayUrlString());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_buy_ticket_url", model.getEventBuyTicketUrlString());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_cover_photo", model.getEventCoverPhoto());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_creator", model.getEventCreator());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_description", model.getEventDescription());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_members", model.getEventMembers());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_place", model.getEventPlace());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_type", model.getEventType());
    AutoGenJsonHelper.writeField(jsonGen, provider, "event_visibility", model.getEventVisibility());
    AutoGenJsonHelper.writeField(jsonGen, provider, "facepile_large", model.getFacepileLarge());
    AutoGenJsonHelper.writeField(jsonGen, provider, "facepile_single", model.getFacepileSingle());
    AutoGenJsonHelper.writeField(jsonGen, provider, "facepile_small", model.getFacepileSmall());
    // Unlike the other keys, this one and otherEventMembers are camelCase, matching the
    // deserializer's entries exactly.
    AutoGenJsonHelper.writeField(jsonGen, provider, "friendEventMembers", model.getFriendEventMembers());
    AutoGenJsonHelper.writeField(jsonGen, provider, "friendEventMembersFirst5", model.getFriendEventMembersFirst5());
    AutoGenJsonHelper.writeField(jsonGen, provider, "group_item_cover_photo", model.getGroupItemCoverPhoto());
    AutoGenJsonHelper.writeField(jsonGen, provider, "has_viewer_saved", model.getHasViewerSaved());
    AutoGenJsonHelper.writeField(jsonGen, provider, "home_team_score", model.getHomeTeamScore());
    AutoGenJsonHelper.writeField(jsonGen, provider, "huge_picture_url", model.getHugePictureUrl());
    AutoGenJsonHelper.writeField(jsonGen, provider, "id", model.getId());
    AutoGenJsonHelper.writeField(jsonGen, provider, "inline_activities", model.getInlineActivities());
    AutoGenJsonHelper.writeField(jsonGen, provider, "inline_activity", model.getInlineActivity());
    AutoGenJsonHelper.writeField(jsonGen, provider, "is_all_day", model.getIsAllDay());
    AutoGenJsonHelper.writeField(jsonGen, provider, "is_canceled", model.getIsCanceled());
    AutoGenJsonHelper.writeField(jsonGen, provider, "is_scheduled", model.getIsScheduled());
    AutoGenJsonHelper.writeField(jsonGen, provider, "live_permalink_time_range_sentence", model.getLivePermalinkTimeRangeSentence());
    AutoGenJsonHelper.writeField(jsonGen, provider, "live_permalink_time_range_subtitle", model.getLivePermalinkTimeRangeSubtitle());
    AutoGenJsonHelper.writeField(jsonGen, provider, "location", model.getLocation());
    AutoGenJsonHelper.writeField(jsonGen, provider, "map_zoom_level", model.getMapZoomLevel());
    AutoGenJsonHelper.writeField(jsonGen, provider, "name", model.getName());
    AutoGenJsonHelper.writeField(jsonGen, provider, "name_search_tokens", model.getNameSearchTokens());
    AutoGenJsonHelper.writeField(jsonGen, provider, "otherEventMembers", model.getOtherEventMembers());
    AutoGenJsonHelper.writeField(jsonGen, provider, "parent_group", model.getParentGroup());
    AutoGenJsonHelper.writeField(jsonGen, provider, "place_type", model.getPlaceType());
    AutoGenJsonHelper.writeField(jsonGen, provider, "posted_item_privacy_scope", model.getPostedItemPrivacyScope());
    AutoGenJsonHelper.writeField(jsonGen, provider, "preliminary_profile_picture", model.getPreliminaryProfilePicture());
    AutoGenJsonHelper.writeField(jsonGen, provider, "privacy_scope", model.getPrivacyScope());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_image_large", model.getProfileImageLarge());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_image_small", model.getProfileImageSmall());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_photo", model.getProfilePhoto());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_picture", model.getProfilePicture());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_picture_high_res", model.getProfilePictureHighRes());
    AutoGenJsonHelper.writeField(jsonGen, provider, "profile_picture_is_silhouette", model.getProfilePictureIsSilhouette());
    AutoGenJsonHelper.writeField(jsonGen, provider, "report_info", model.getReportInfo());
    AutoGenJsonHelper.writeField(jsonGen, provider, "saved_collection", model.getSavedCollection());
    AutoGenJsonHelper.writeField(jsonGen, provider, "small_picture_url", model.getSmallPictureUrl());
    AutoGenJsonHelper.writeField(jsonGen, provider, "social_context", model.getSocialContext());
    AutoGenJsonHelper.writeField(jsonGen, provider, "suggested_event_context_sentence", model.getSuggestedEventContextSentence());
    AutoGenJsonHelper.writeField(jsonGen, provider, "supports_event_stories", model.getSupportsEventStories());
    AutoGenJsonHelper.writeField(jsonGen, provider, "time_range", model.getTimeRange());
    AutoGenJsonHelper.writeField(jsonGen, provider, "time_range_sentence", model.getTimeRangeSentence());
    AutoGenJsonHelper.writeField(jsonGen, provider, "updated_time", model.getUpdatedTime());
    AutoGenJsonHelper.writeField(jsonGen, provider, "url", model.getUrlString());
    AutoGenJsonHelper.writeField(jsonGen, provider, "username", model.getUsername());
    AutoGenJsonHelper.writeField(jsonGen, provider, "viewer_guest_status", model.getViewerGuestStatus());
    // This value and the two timeline collections below are the ones the deserializer reads with
    // an extra class argument. Here they go through the same writeField call as every other value,
    // and AutoGenJsonHelper decides how each is encoded.
    AutoGenJsonHelper.writeField(jsonGen, provider, "viewer_inviters", model.getViewerInviters());
    AutoGenJsonHelper.writeField(jsonGen, provider, "viewer_saved_state", model.getViewerSavedState());
    AutoGenJsonHelper.writeField(jsonGen, provider, "viewer_timeline_collections_containing", model.getViewerTimelineCollectionsContaining());
    AutoGenJsonHelper.writeField(jsonGen, provider, "viewer_timeline_collections_supported", model.getViewerTimelineCollectionsSupported());
    // Closes the object opened above. Without it, the generator's output would be left unbalanced.
    jsonGen.writeEndObject();
  }
}
