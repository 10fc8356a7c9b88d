/*
 * Deserializer for the search pivots model, which holds only the edges list. Loading the class
 * registers one instance in the global deserializer cache and builds an immutable map from the
 * JSON name edges to the model field of that name. getJsonField checks that map before the base
 * class, and getJsonFields returns the union of both name sets.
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
 * Deserializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    // Register deserializer 
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelDeserializer());
    
    Map localMap;
    try {
      localMap = Maps.newHashMap();

      // The second argument names the edge model, which is the element type the loader later
      // iterates from getEdges.
      localMap.put(
        "edges",
        FbJsonField.jsonField(
          FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel.class.getDeclaredField("edges"),
          FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class
        )
      );

    }
    catch(Exception e) {
      // A missing field makes this static block throw unchecked, so the class fails to load.
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelDeserializer(){
    init(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    return field == null ? super.getJsonField(jsonFieldName) : field; 
  }

  /**
   * Builds a new set on each call; base names are added only when the base returns a non-null set.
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
