/*
 * At class load, registers an instance for GraphQLStructuredSurvey, then maps eight JSON keys to
 * fields reflected from GeneratedGraphQLStructuredSurvey. getJsonField consults this fixed table
 * before the base class, and getJsonFields reports its keys together with the base names.
 * GraphQLStructuredSurveySerializer writes the same eight keys, so the two must change together.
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
 * Maps the JSON keys of GraphQLStructuredSurvey to its fields for the shared JSON deserializer.
 */
public class GraphQLStructuredSurveyDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance is built before fieldNameToJsonFieldMap is assigned, so during its constructor
    // the static map is still null.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLStructuredSurvey.class, new GraphQLStructuredSurveyDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField does not search superclasses, so every name here must be declared on
      // GeneratedGraphQLStructuredSurvey itself.
      fields.put("first_question", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("firstQuestion")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("name")));
      fields.put("owner", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("owner")));
      fields.put("questions", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("questions")));
      fields.put("structured_questions", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("structuredQuestions")));
      fields.put("survey_flow_type", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("surveyFlowType")));
      // The JSON key and the field name differ here: "url" fills urlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLStructuredSurvey.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLStructuredSurveyDeserializer() {
    init(GraphQLStructuredSurvey.class);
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
