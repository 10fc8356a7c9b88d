/*
 * Maps JSON field names to the photo model's fields so that the model can be deserialized. The
 * static block registers one instance in a global cache, then uses reflection to build an
 * unmodifiable map with the single "src" entry. getJsonField checks this map before passing to the
 * base class, and getJsonFields merges these keys with the base set.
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

public class SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {

  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class,
        new SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelDeserializer());
    try {
      Map builder = Maps.newHashMap();
      builder.put("src", 
          FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class.getDeclaredField("src")));
      fieldMap = Collections.unmodifiableMap(builder);
    } catch (Exception e) {
      // If the declared field is missing, the reflection error is rethrown unchecked, so class
      // initialization fails instead of running with an empty map.
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    return field == null ? super.getJsonField(fieldName) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a new mutable set on each call, so callers can change the result without touching
    // fieldMap.
    Set<String> mutableSet = Sets.newHashSet();
    mutableSet.addAll(fieldMap.keySet());
    Set<String> parentFields = FbJsonDeserializer.getJsonFields();
    if (parentFields != null) {
      mutableSet.addAll(parentFields);
    }
    return mutableSet;
  }


  public SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelDeserializer() {
    init(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class);
  }

}
