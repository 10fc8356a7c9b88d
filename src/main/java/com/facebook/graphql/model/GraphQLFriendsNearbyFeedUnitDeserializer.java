/*
 * Tells the shared JSON reader which field of a FriendsNearby feed unit each JSON key fills. A
 * static block registers one instance in the global cache, then builds a fixed key-to-field table
 * by reflection over the generated base class. getJsonField checks that table first and falls back
 * to the superclass for any other key, and getJsonFields reports the union of both key sets.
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
 * Maps the JSON keys of GraphQLFriendsNearbyFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLFriendsNearbyFeedUnitDeserializer extends FbJsonDeserializer {
  /**
   * Read-only once class loading finishes; a put on it throws UnsupportedOperationException.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLFriendsNearbyFeedUnit.class, new GraphQLFriendsNearbyFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("cacheId")));
      // JSON keys and field names differ: friends_nearby_title fills the field title, and
      // friends_nearby_tracking below fills tracking.
      fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("title")));
      fields.put("friends_nearby_is_upsell", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("friendsNearbyIsUpsell")));
      fields.put("friends_nearby_upsell_title", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("upsellTitle")));
      fields.put("friends_nearby_upsell_text", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("upsellText")));
      fields.put("friends_nearby_items", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("friendsNearbyItems"), GraphQLFriendsNearbyFeedUnitItem.class));
      fields.put("friends_nearby_tracking", FbJsonField.jsonField(GeneratedGraphQLFriendsNearbyFeedUnit.class.getDeclaredField("tracking")));
    } catch (Exception e) {
      // getDeclaredField throws NoSuchFieldException when a field is renamed or declared on
      // another class; propagating it fails class initialization instead of leaving a partial
      // table.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLFriendsNearbyFeedUnitDeserializer() {
    init(GraphQLFriendsNearbyFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
