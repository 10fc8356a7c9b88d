/*
 * Deserializer for the top-level pivots model that maps JSON names to model fields found by
 * reflection. Loading the class registers one instance in the global deserializer cache and builds
 * the immutable name-to-field map. getJsonField looks in that map before asking the base class,
 * and getJsonFields reports the union of both name sets.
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
 * Deserializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    // Register deserializer 
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelDeserializer());
    
    Map localMap;
    // getDeclaredField throws if a model field is renamed. Rethrown unchecked from this static
    // block, the exception makes the class fail to load.
    try {
      localMap = Maps.newHashMap();

      localMap.put(
        "__type__",
        FbJsonField.jsonField(
          FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class.getDeclaredField("graphqlObjectType")
        )
      );

      localMap.put(
        "search_pivots",
        FbJsonField.jsonField(
          FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class.getDeclaredField("searchPivots")
        )

      );

    }
    catch(Exception e) {
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelDeserializer(){
    init(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    // Names that are not in this map are resolved by the superclass.
    return field == null ? super.getJsonField(jsonFieldName) : field; 
  }

  /**
   * Returns a new mutable set on each call, so callers may change it without touching fieldMap;
   * the base set is skipped when it is null.
   */
  public static Set<String> getJsonFields() {
    Set parentSet = Sets.newHashSet();

    parentSet.addAll(fieldMap.keySet());

    Set grandparentalSet = FbJsonDeserializer.getJsonFields();
    
    if (grandparentalSet != null) {
      parentSet.addAll(grandparentalSet);
    }

    return parentSet;
  }

}
