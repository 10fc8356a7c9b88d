/*
 * Deserializer for one search-pivot edge, whose only mapped JSON field is node. Loading the class
 * registers one instance in the global deserializer cache, then reflects the node field into an
 * immutable map. getJsonField answers from that map first and passes other names to the base
 * class, while getJsonFields joins both name sets.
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
 * Deserializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    // Register deserializer 
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelDeserializer());
    
    Map localMap;
    try {
      localMap = Maps.newHashMap();

      // Unlike the edges entry, node gets no element class, because it is a single value that the
      // loader adds to its pivot list.
      localMap.put(
        "node",
        FbJsonField.jsonField(
          FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class.getDeclaredField("node")
        )
      );

    }
    catch(Exception e) {
      // If reflection cannot find node, this rethrow from the static block stops the class from
      // loading.
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelDeserializer(){
    init(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    return field == null ? super.getJsonField(jsonFieldName) : field; 
  }

  /**
   * Returns a new set on each call, holding this map's keys plus any base names.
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
