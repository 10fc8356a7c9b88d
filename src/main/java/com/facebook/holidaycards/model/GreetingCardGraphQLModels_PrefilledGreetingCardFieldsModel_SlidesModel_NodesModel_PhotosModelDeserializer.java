/*
 * Maps the JSON key nodes onto the photos model's nodes field, and passes the photo node model
 * class along with that field. An instance is registered with GlobalAutoGenDeserializerCache
 * during class initialization. getJsonField checks the local read-only map first and then the
 * superclass. getJsonFields returns the local key merged with whatever the superclass reports. The
 * constructor binds each instance to the photos model class.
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

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelDeserializer extends FbJsonDeserializer {
  /**
   * Built once in the static block, then wrapped unmodifiable.
   */
  public final static Map<String, FbJsonField> photosModelFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelDeserializer());
    try {
      Map<String, FbJsonField> tmpMap = Maps.newHashMap();
      // Unlike single-value entries, this one gives jsonField a second class argument, the photo
      // node model. If the nodes field is renamed on the model, getDeclaredField throws and the
      // catch fails class initialization.
      tmpMap.put("nodes", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class.getDeclaredField("nodes"), GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class));
      photosModelFieldMap = Collections.unmodifiableMap(tmpMap);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }


  @Override
  public final FbJsonField getJsonField(String propertyName) {
    // For example, nodes resolves here, and any other name falls through to the superclass.
    FbJsonField field = photosModelFieldMap.get(propertyName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(propertyName);
  }
  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(photosModelFieldMap.keySet());
    // A null superclass set is skipped, leaving just nodes in the result.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelDeserializer (){
    // Ties the instance to the photos model class it was registered for.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class);
  }
}
