/*
 * At class load, registers an instance for GraphQLSurveyFeedUnit and maps seven JSON keys to
 * fields declared on GeneratedGraphQLSurveyFeedUnit. getJsonField serves these keys first and
 * falls back to the base class, and getJsonFields merges both name sets. The keys mirror those
 * written by GraphQLSurveyFeedUnitSerializer. The serializer also writes "__type__" and
 * "fetchTimeMs", which this table does not map, so those resolve through the base class.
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
 * Maps the JSON keys of GraphQLSurveyFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLSurveyFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLSurveyFeedUnit.class, new GraphQLSurveyFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("id")));
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("cacheId")));
      // Several keys carry a survey_ prefix that the field names drop, for example
      // "survey_tracking" fills tracking; renaming either side breaks the pairing.
      fields.put("survey_hideable_token", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("hideableToken")));
      fields.put("survey_tracking", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("tracking")));
      fields.put("survey_response", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("surveyResponse")));
      fields.put("survey_content", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("surveyContent")));
      fields.put("survey_sponsored_data", FbJsonField.jsonField(GeneratedGraphQLSurveyFeedUnit.class.getDeclaredField("sponsoredData")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLSurveyFeedUnitDeserializer() {
    init(GraphQLSurveyFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // The copy is required because the key set of the unmodifiable map rejects addAll.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
