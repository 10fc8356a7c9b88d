/*
 * Maps a title fragment's JSON names, text and grammar_type, to its model fields and registers
 * itself as that model's deserializer when the class loads. The static block fills the map once
 * and makes it unmodifiable; getJsonField prefers it over the parent lookup, and getJsonFields
 * returns both name sets merged.
 */
package com.facebook.search.pivots.photos.protocol;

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
 * Deserializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel: its fields by their JSON names.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelDeserializer());

    Map<String, FbJsonField> localMap;
    try {
      localMap = Maps.newHashMap();

      localMap.put(
        "text",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel.class.getDeclaredField("text"))
      );

      // The JSON key grammar_type maps to the Java field grammarType; renaming that field requires
      // changing the string here, or getDeclaredField throws while the class loads.
      localMap.put(
        "grammar_type",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel.class.getDeclaredField("grammarType"))
      );
    }
    catch(Exception e) {
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  /**
   * Each instance calls init with the fragment model class; the static block makes one such
   * instance for registration.
   */
  public FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelDeserializer(){
    init(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    return field == null ? super.getJsonField(jsonFieldName) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    Set<String> parentNames = FbJsonDeserializer.getJsonFields();
    // Parent names are merged only when the parent returns a set; duplicates collapse, so each
    // name appears once.
    if (parentNames != null) {
      names.addAll(parentNames);
    }
    return names;
  }
}
