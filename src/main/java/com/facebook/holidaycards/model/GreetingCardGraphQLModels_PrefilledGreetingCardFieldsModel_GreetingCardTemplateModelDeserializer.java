/*
 * Maps the single JSON key id to the id field of GreetingCardTemplateModel. Loading the class
 * registers an instance in GlobalAutoGenDeserializerCache and builds a one-entry table by
 * reflection. getJsonField answers id from that table and passes any other key to the base class.
 * getJsonFields combines id with the base set.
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
 * Deserializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelDeserializer extends FbJsonDeserializer {

  /**
   * The table is filled once at class initialization and is unmodifiable afterwards.
   */
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelDeserializer());

    
          Map<String, FbJsonField> temp;
          try {
            temp = Maps.newHashMap();
            temp.put("id", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel.class.getDeclaredField("id")));
          } catch (Exception e) {
            // If the field cannot be found by reflection, the failure is rethrown unchecked and
            // class initialization fails.
            throw Throwables.propagate(e);
          }
          fieldsByName = Collections.unmodifiableMap(temp);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField f = fieldsByName.get(fieldName);

    if (f != null) {
      // A local match is returned without consulting the base class.
      return f;
    }

    return super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(fieldsByName.keySet());

    // The base set may be null; in that case the result holds only id.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }

    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelDeserializer(){
    // Binds this deserializer to GreetingCardTemplateModel.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel.class);
  }
}
