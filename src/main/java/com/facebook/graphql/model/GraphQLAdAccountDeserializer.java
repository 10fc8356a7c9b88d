/*
 * Registers the JSON deserializer for GraphQLAdAccount and fills, once at class initialization, an
 * unmodifiable table of six JSON keys. Each key maps to the same-named camelCase field on
 * GeneratedGraphQLAdAccount. getJsonField answers from that table first and defers to the parent
 * for other names.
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
 * Maps the JSON keys of GraphQLAdAccount to its fields for the shared JSON deserializer.
 */
public class GraphQLAdAccountDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The constructor runs here, during static initialization and before fieldNameToJsonFieldMap
    // is assigned.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAdAccount.class, new GraphQLAdAccountDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("payment_info", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("paymentInfo")));
      fields.put("account_info", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("accountInfo")));
      fields.put("ads_currency", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("adsCurrency")));
      fields.put("has_funding_source", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("hasFundingSource")));
      fields.put("legacy_account_id", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("legacyAccountId")));
      fields.put("max_daily_budget", FbJsonField.jsonField(GeneratedGraphQLAdAccount.class.getDeclaredField("maxDailyBudget")));
    } catch (Exception e) {
      // A missing field name surfaces here as NoSuchFieldException, wrapped by
      // Throwables.propagate, so the class fails to initialize.
      throw Throwables.propagate(e);
    }
    // Assigned only after every put succeeds.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAdAccountDeserializer() {
    init(GraphQLAdAccount.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh set holding this table's keys plus the parent's, so changing it does not
    // affect lookups.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
