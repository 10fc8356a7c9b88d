/*
 * Describes how the JSON keys id, url, large_image and medium_image map onto fields of the photo
 * node model. An instance for that class is registered with GlobalAutoGenDeserializerCache during
 * class initialization. The static block resolves each field by reflection into a read-only map.
 * getJsonField answers from that map before deferring to the superclass, and getJsonFields unions
 * the map's keys with the superclass's set. The constructor binds each instance to the photo node
 * model class.
 */
package com.facebook.holidaycards.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelDeserializer extends FbJsonDeserializer {
  /**
   * Holds four entries after initialization and is never modified afterwards.
   */
  public final static Map<String, FbJsonField> photosNodesModelFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelDeserializer());
    try {
      Map<String, FbJsonField> tmpMap = Maps.newHashMap();
      // id and url use the same spelling in JSON and in Java.
      tmpMap.put("id", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class.getDeclaredField("id")));
      tmpMap.put("url", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class.getDeclaredField("url")));
      // The JSON keys and Java names differ here: large_image binds to largeImage and medium_image
      // to mediumImage. Renaming either Java field makes getDeclaredField throw, which fails class
      // initialization through the catch below.
      tmpMap.put("large_image", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class.getDeclaredField("largeImage")));
      tmpMap.put("medium_image", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class.getDeclaredField("mediumImage")));
      photosNodesModelFieldMap = Collections.unmodifiableMap(tmpMap);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }


  @Override
  public final FbJsonField getJsonField(String propertyName) {
    // For example, medium_image returns the mediumImage entry, but mediumImage is not a key, so it
    // goes to the superclass.
    FbJsonField field = photosNodesModelFieldMap.get(propertyName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(propertyName);
  }
  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(photosNodesModelFieldMap.keySet());
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    // A null superclass set leaves the four local keys as the whole result.
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelDeserializer (){
    // Binds the instance to the photo node model class used as its registration key.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class);
  }
}
