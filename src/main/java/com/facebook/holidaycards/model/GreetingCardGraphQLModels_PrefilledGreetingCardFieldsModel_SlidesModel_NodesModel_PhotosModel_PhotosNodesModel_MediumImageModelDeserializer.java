/*
 * Maps the JSON key uri onto the uri field of the medium image model. A deserializer instance for
 * that class is registered with GlobalAutoGenDeserializerCache when the class initializes. A
 * reflection lookup during static initialization fills a read-only map. getJsonField answers from
 * it first and otherwise asks the superclass. getJsonFields merges the map's single key with the
 * superclass's names. The constructor associates each instance with the medium image model class.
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

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelDeserializer extends FbJsonDeserializer {
  /**
   * Assigned exactly once in the static block, then never changed, since the map is unmodifiable.
   */
  public final static Map<String, FbJsonField> mediumImageModelFieldMap;

  static {
    // The instance is registered before the field map is built, in the same static block.
    GlobalAutoGenDeserializerCache.registerDeserializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelDeserializer());
    try {
      Map<String, FbJsonField> tmpMap = Maps.newHashMap();
      // A missing uri field on the model makes getDeclaredField throw. The catch rethrows it
      // unchecked, which fails class initialization.
      tmpMap.put("uri", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel.class.getDeclaredField("uri")));
      mediumImageModelFieldMap = Collections.unmodifiableMap(tmpMap);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }


  @Override
  public final FbJsonField getJsonField(String propertyName) {
    // For example, a lookup of uri hits this map, while unknown names fall back to the superclass.
    FbJsonField field = mediumImageModelFieldMap.get(propertyName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(propertyName);
  }
  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(mediumImageModelFieldMap.keySet());
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    // A null superclass set is ignored, so the result is then just uri.
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelDeserializer (){
    // Associates the instance with the medium image model class used as its registration key.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel.class);
  }
}
