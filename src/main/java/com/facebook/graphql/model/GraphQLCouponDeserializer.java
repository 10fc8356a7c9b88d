/*
 * Binds the Coupon JSON keys to fields on GeneratedGraphQLCoupon and registers a deserializer
 * instance for GraphQLCoupon with the global cache at class initialization. getJsonField checks
 * these keys first and otherwise defers to FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLCoupon to its fields for the shared JSON deserializer.
 */
public class GraphQLCouponDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLCoupon.class, new GraphQLCouponDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Reflects on GeneratedGraphQLCoupon because getDeclaredField sees only fields declared on
      // that exact class, not inherited ones; the subclass's own claimedByViewer is JSON-ignored
      // and has no key.
      fields.put("has_viewer_claimed_with_override", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("hasViewerClaimedWithOverride")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("id")));
      fields.put("is_active", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("isActive")));
      fields.put("is_expired", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("isExpired")));
      fields.put("is_stopped", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("isStopped")));
      // The key url fills the field urlString, so key and field names need not match.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLCoupon.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      // A missing field surfaces here as an unchecked exception, which fails initialization of
      // this class.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLCouponDeserializer() {
    init(GraphQLCoupon.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * For example, the six keys above plus the base's names, returned in a new mutable set.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
