/*
 * Registers itself as the JSON deserializer for GraphQLPrivacyEducationInfo and maps its two JSON
 * keys to the class's own fields. Unknown keys fall through to FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLPrivacyEducationInfo to its fields for the shared JSON deserializer.
 */
public class GraphQLPrivacyEducationInfoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // This happens once, when the class is first loaded.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPrivacyEducationInfo.class, new GraphQLPrivacyEducationInfoDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The fields are declared on GraphQLPrivacyEducationInfo itself, so getDeclaredField finds
      // them there. A missing field becomes a RuntimeException through Throwables.propagate and
      // fails class loading.
      fields.put("reshare_education_info", FbJsonField.jsonField(GraphQLPrivacyEducationInfo.class.getDeclaredField("reshareEducationInfo")));
      fields.put("tag_expansion_education", FbJsonField.jsonField(GraphQLPrivacyEducationInfo.class.getDeclaredField("tagExpansionEducation")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPrivacyEducationInfoDeserializer() {
    init(GraphQLPrivacyEducationInfo.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Own map first; the base handles any other name.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }
}
