/*
 * Maps a preview photo node's JSON names, __type__ and image, to the node model's fields and
 * registers itself as that model's deserializer when the class loads. Built once in the static
 * block, the map is consulted by getJsonField before the parent, and getJsonFields merges its
 * names with the parent's.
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
 * Deserializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel: its fields by their JSON names.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> fieldMap;
  static {
    GlobalAutoGenDeserializerCache.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelDeserializer());

    Map<String, FbJsonField> localMap;
    try {
      localMap = Maps.newHashMap();

      // The JSON key __type__ is stored in graphqlObjectType; the query asks for __type__{name},
      // and any rename of that field must be matched in the string here.
      localMap.put(
        "__type__",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType"))
      );

      localMap.put(
        "image",
        FbJsonField.jsonField(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class.getDeclaredField("image"))
      );
    }
    catch(Exception e) {
      throw Throwables.propagate(e);
    }

    fieldMap = Collections.unmodifiableMap(localMap);
  }

  public FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelDeserializer(){
    // Every instance, including the one registered in the static block, is initialized for the
    // node model class.
    init(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String jsonFieldName) {
    FbJsonField field = fieldMap.get(jsonFieldName);
    // For example "image" resolves from the map, and any other name is resolved by the parent.
    return field == null ? super.getJsonField(jsonFieldName) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    Set<String> parentNames = FbJsonDeserializer.getJsonFields();
    if (parentNames != null) {
      names.addAll(parentNames);
    }
    return names;
  }
}
