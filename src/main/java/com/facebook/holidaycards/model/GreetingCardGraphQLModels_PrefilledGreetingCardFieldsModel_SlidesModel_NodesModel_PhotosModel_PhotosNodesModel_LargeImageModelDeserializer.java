/*
 * Maps the JSON key uri onto the uri field of the large image model. An instance for that class is
 * registered with GlobalAutoGenDeserializerCache during class initialization. The static block
 * resolves the field by reflection into a read-only map. getJsonField uses that map before the
 * superclass lookup. getJsonFields returns uri plus any names the superclass reports. The
 * constructor ties each instance to the large image model class.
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

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_LargeImageModelDeserializer extends FbJsonDeserializer {
  /**
   * Set once during static initialization and wrapped unmodifiable.
   */
  public final static Map<String, FbJsonField> largeImageModelFieldMap;

  static {
    // Registration runs before the field map is built, inside the same static block.
    GlobalAutoGenDeserializerCache.registerDeserializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_LargeImageModelDeserializer());
    try {
      Map<String, FbJsonField> tmpMap = Maps.newHashMap();
      // If the model has no field named uri, getDeclaredField throws. The catch then rethrows it
      // unchecked, and class initialization fails.
      tmpMap.put("uri", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel.class.getDeclaredField("uri")));
      largeImageModelFieldMap = Collections.unmodifiableMap(tmpMap);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }


  @Override
  public final FbJsonField getJsonField(String propertyName) {
    // For example, uri is answered from the local map, and any other key is handed to the
    // superclass.
    FbJsonField field = largeImageModelFieldMap.get(propertyName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(propertyName);
  }
  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(largeImageModelFieldMap.keySet());
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    // When the superclass returns null, the result contains only uri.
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_LargeImageModelDeserializer (){
    // Binds this instance to the large image model class it is registered under.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel.class);
  }
}
