/*
 * Registers a deserializer for GraphQLTagExpansionEducationInfo when the class initializes. It
 * resolves the three JSON keys to fields the model declares itself and defers any other key to
 * FbJsonDeserializer.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JSON keys of GraphQLTagExpansionEducationInfo to its fields for the shared JSON deserializer.
 */
public class GraphQLTagExpansionEducationInfoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTagExpansionEducationInfo.class, new GraphQLTagExpansionEducationInfoDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField looks only at fields declared directly on the named class, which here
      // holds them itself. A renamed field throws NoSuchFieldException, which propagate rethrows
      // unchecked, and that fails class initialization.
      fields.put("eligible_for_education", FbJsonField.jsonField(GraphQLTagExpansionEducationInfo.class.getDeclaredField("eligibleForEducation")));
      fields.put("show_active_education", FbJsonField.jsonField(GraphQLTagExpansionEducationInfo.class.getDeclaredField("showActiveEducation")));
      fields.put("education_content", FbJsonField.jsonField(GraphQLTagExpansionEducationInfo.class.getDeclaredField("educationContent")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTagExpansionEducationInfoDeserializer() {
    init(GraphQLTagExpansionEducationInfo.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, "education_content" is found in the map, while an unknown key goes to the base.
    return field == null ? super.getJsonField(name) : field;
  }
}
