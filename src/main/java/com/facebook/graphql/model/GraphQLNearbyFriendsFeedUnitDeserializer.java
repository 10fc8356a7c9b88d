/*
 * Registers the NearbyFriendsFeedUnit deserializer and maps four JSON keys to fields of
 * GeneratedGraphQLNearbyFriendsFeedUnit. The unit's serializer writes those same four keys, so its
 * output reads back through this table. Unknown keys go to FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLNearbyFriendsFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLNearbyFriendsFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLNearbyFriendsFeedUnit.class, new GraphQLNearbyFriendsFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // JSON keys are snake_case and the field names camelCase, so cache_id reads into cacheId.
      // The key strings must match what the serializer writes.
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLNearbyFriendsFeedUnit.class.getDeclaredField("cacheId")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLNearbyFriendsFeedUnit.class.getDeclaredField("title")));
      // This is the only entry given a class besides its field: GraphQLNearbyFriendsFeedUnitItem,
      // the item type whose own deserializer is registered separately.
      fields.put("items", FbJsonField.jsonField(GeneratedGraphQLNearbyFriendsFeedUnit.class.getDeclaredField("items"), GraphQLNearbyFriendsFeedUnitItem.class));
      fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLNearbyFriendsFeedUnit.class.getDeclaredField("tracking")));
    } catch (Exception e) {
      // A reflection failure surfaces as an unchecked exception from class initialization, so a
      // renamed field stops the class from loading rather than silently dropping a key.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLNearbyFriendsFeedUnitDeserializer() {
    init(GraphQLNearbyFriendsFeedUnit.class);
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
