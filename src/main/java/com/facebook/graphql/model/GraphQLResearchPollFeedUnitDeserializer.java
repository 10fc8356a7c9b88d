/*
 * Registers a deserializer for GraphQLResearchPollFeedUnit when the class loads. It maps six JSON
 * keys to fields declared on GeneratedGraphQLResearchPollFeedUnit rather than on the class it is
 * registered for. The client-side values the builder carries have no entry in this table. Keys
 * missing from the table go to FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLResearchPollFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLResearchPollFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLResearchPollFeedUnit.class, new GraphQLResearchPollFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared on the exact class it is called on, so these
      // lookups name GeneratedGraphQLResearchPollFeedUnit rather than the subclass.
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("id")));
      // Snake-case JSON keys map to camel-case field names, for example "cache_id" to cacheId; the
      // serializer writes these same keys.
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("cacheId")));
      fields.put("hideable_token", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("hideableToken")));
      fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("tracking")));
      fields.put("research_poll", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("researchPoll")));
      fields.put("ad_impression", FbJsonField.jsonField(GeneratedGraphQLResearchPollFeedUnit.class.getDeclaredField("adImpression")));
    } catch (Exception e) {
      // Any missing field makes class loading fail with ExceptionInInitializerError, so a renamed
      // field shows up the first time this class is used.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLResearchPollFeedUnitDeserializer() {
    init(GraphQLResearchPollFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key found in this table takes precedence over a key of the same name in the base; only
    // misses reach super.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh mutable set, the six keys above plus the base's keys, so callers may change
    // it without affecting the table.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
