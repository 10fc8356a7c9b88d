/*
 * Registers a key map for GraphQLQuickPromotionCreative with the shared JSON reader when the class
 * loads. The map is the shared immutable empty map, so getJsonField hands every name to the base
 * lookup. getJsonFields reports only the base names, copied into a new set.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLQuickPromotionCreative to its fields for the shared JSON deserializer;
 * the creative maps none, so its JSON fields are skipped.
 */
public class GraphQLQuickPromotionCreativeDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLQuickPromotionCreative.class, new GraphQLQuickPromotionCreativeDeserializer());
    // Collections.emptyMap rejects writes, so an entry cannot be put in later; keys would have to
    // be set up here instead.
    fieldNameToJsonFieldMap = Collections.emptyMap();
  }

  public GraphQLQuickPromotionCreativeDeserializer() {
    init(GraphQLQuickPromotionCreative.class);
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
