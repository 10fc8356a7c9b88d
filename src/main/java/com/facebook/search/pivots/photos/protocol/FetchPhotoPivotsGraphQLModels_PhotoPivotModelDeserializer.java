/*
 * Maps the JSON names of a pivot, query_function, query_title and results, to the model's declared
 * fields, and registers itself as that model's deserializer when the class loads. The static block
 * builds the map once by reflection; getJsonField looks names up there and falls back to the
 * parent, and getJsonFields reports the union of both name sets.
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
 * Deserializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel: its fields by their JSON names.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModelDeserializer());

    Map<String, FbJsonField> localMap;
    try {
      localMap = Maps.newHashMap();

      localMap.put(
        "query_function",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class.getDeclaredField("queryFunction"))
      );
      localMap.put(
        "query_title",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class.getDeclaredField("queryTitle"))
      );
      localMap.put(
        "results",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class.getDeclaredField("results"))
      );
    }
    catch(Exception e) {
      // A renamed or removed model field makes getDeclaredField throw; rethrowing from the static
      // block fails class initialization instead of leaving a partial map.
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  public FetchPhotoPivotsGraphQLModels_PhotoPivotModelDeserializer(){
    init(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    return field == null ? super.getJsonField(jsonFieldName) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies the keys into a new set so the result can be changed without touching the
    // unmodifiable map; parent names are added only when the parent returns a set.
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    Set<String> parentNames = FbJsonDeserializer.getJsonFields();
    if (parentNames != null) {
      names.addAll(parentNames);
    }
    return names;
  }
}
