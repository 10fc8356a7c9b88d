/*
 * Collects the trigger_data for a reaction request: actor, location, search query, topic, surface,
 * request type and several lists of ids or types. Each setter stores one snake_case key through
 * the inherited put and returns this, so a caller chains only the fields it needs.
 */
package com.facebook.graphql.calls;

import java.util.List;
import java.util.Locale;

/**
 * The trigger_data input of the reaction query: what asked for reaction units, where, and the
 * filters on the units sent back.
 */
public class ReactionTriggerInputTriggerData extends GraphQlCallInput {
  public final ReactionTriggerInputTriggerData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setLargeImageBlacklist(String value) {
    put("large_image_blacklist", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setLatitude(String value) {
    // Latitude and longitude are strings, so the caller chooses the number format. Nothing here
    // parses or range-checks them.
    put("latitude", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setLocalProfileIdBlacklist(List<String> value) {
    // Whole lists go to put as given; nothing here removes duplicates or empty entries.
    put("local_profile_id_blacklist", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setLongitude(String value) {
    put("longitude", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setProfilePictureWhitelist(List<String> value) {
    put("profile_picture_whitelist", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setRequestType(ReactionTriggerInputTriggerData$RequestType value) {
    put("request_type", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final ReactionTriggerInputTriggerData setSearchQuery(String value) {
    put("search_query", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setSurface(ReactionTriggerInputTriggerData$Surface value) {
    // Surface follows the same rule as request type: the constant's name lower-cased under
    // Locale.US, or null.
    put("surface", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final ReactionTriggerInputTriggerData setTopicId(String value) {
    put("topic_id", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setUnitIds(List<String> value) {
    put("unit_ids", value);
    return this;
  }

  public final ReactionTriggerInputTriggerData setUnitTypeWhitelist(List<String> value) {
    put("unit_type_whitelist", value);
    return this;
  }
}
