/*
 * Maps four JSON keys to fields of NodesModel: slide_type, title, message and photos. slide_type
 * is the one key whose name differs from its field, slideType. Loading the class registers an
 * instance in GlobalAutoGenDeserializerCache and fills a lookup table by reflection. getJsonField
 * answers from that table and falls back to the base class. getJsonFields returns the union of the
 * local keys and the base keys.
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

/**
 * Deserializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelDeserializer extends FbJsonDeserializer {

  /**
   * The table is filled once during class initialization and is unmodifiable afterwards.
   */
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelDeserializer());

    
          Map<String, FbJsonField> temp;
          try {
            temp = Maps.newHashMap();
            // The snake-case key maps to the camel-case field slideType; renaming either one
            // breaks this entry.
            temp.put("slide_type", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class.getDeclaredField("slideType")));
            temp.put("title", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class.getDeclaredField("title")));
            temp.put("message", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class.getDeclaredField("message")));
            temp.put("photos", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class.getDeclaredField("photos")));
          } catch (Exception e) {
            // If any of the four fields is missing, the exception is rethrown unchecked and class
            // initialization fails, so no partial table is left behind.
            throw Throwables.propagate(e);
          }
          fieldsByName = Collections.unmodifiableMap(temp);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField f = fieldsByName.get(fieldName);

    if (f != null) {
      // Local keys take precedence over keys of the same name in the base class.
      return f;
    }

    // Keys such as an unknown field name are resolved by FbJsonDeserializer.
    return super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(fieldsByName.keySet());

    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    // A null base set is skipped; with no base keys, the result holds exactly the four local keys.
    if (superFields != null) {
      fields.addAll(superFields);
    }

    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelDeserializer(){
    // Binds this deserializer to NodesModel.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class);
  }
}
