/*
 * Maps four JSON keys to reflected fields of the option model and registers one instance in the
 * global deserializer cache when the class loads. getJsonField checks this map before the parent's
 * lookup, and getJsonFields reports the union of both key sets.
 */
package com.facebook.crowdsourcing.protocol.graphql;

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
 * Deserializer for the option model. The snake_case JSON keys map to camelCase fields.
 */
public class SuggestEditsModels_SuggestEditsOptionModelDeserializer extends FbJsonDeserializer {

  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.register(SuggestEditsModels$SuggestEditsOptionModel.class,
        new SuggestEditsModels_SuggestEditsOptionModelDeserializer());
    try {
      // Each getDeclaredField call must name a real field, or the static initializer throws.
      Map builder = Maps.newHashMap();
      builder.put("option_type", 
          FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel.class.getDeclaredField("optionType")));
      builder.put("option_text", 
          FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel.class.getDeclaredField("optionText")));
      builder.put("field_text", 
          FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel.class.getDeclaredField("fieldText")));
      // option_value is a nested object, deserialized through its own registered deserializer.
      builder.put("option_value", 
          FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel.class.getDeclaredField("optionValue")));
      // Wrapping the map stops code that reads the public static field from changing the shared
      // lookup table.
      fieldMap = Collections.unmodifiableMap(builder);
    } catch (Exception e) {
      // The checked reflection exception is rethrown unchecked, so class initialization fails with
      // it.
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    // Unknown keys go to the parent's lookup.
    return field == null ? super.getJsonField(fieldName) : field;
  }

  /**
   * Returns a new set on each call, so callers may change it. The four local keys are merged with
   * the parent's keys, and the set drops duplicates; if the parent returns null, only the four
   * keys remain.
   */
  public static Set<String> getJsonFields() {
    Set<String> mutableSet = Sets.newHashSet();
    mutableSet.addAll(fieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      mutableSet.addAll(parentFields);
    }
    return mutableSet;
  }


  /**
   * Ties this instance to the option model class.
   */
  public SuggestEditsModels_SuggestEditsOptionModelDeserializer() {
    init(SuggestEditsModels$SuggestEditsOptionModel.class);
  }

}
