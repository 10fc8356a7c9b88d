/*
 * Maps three JSON keys to fields of PrefilledGreetingCardFieldsModel: theme, slides and
 * greeting_card_template. The last of these goes to the camel-case field greetingCardTemplate.
 * Loading the class registers an instance in GlobalAutoGenDeserializerCache and builds the lookup
 * table by reflection. getJsonField answers from that table and falls back to the base class.
 * getJsonFields returns the union of local and base keys.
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
 * Deserializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelDeserializer extends FbJsonDeserializer {

  /**
   * The table is filled once in the static block and cannot be modified afterwards.
   */
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelDeserializer());

    
          Map<String, FbJsonField> temp;
          try {
            temp = Maps.newHashMap();
            temp.put("theme", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class.getDeclaredField("theme")));
            temp.put("slides", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class.getDeclaredField("slides")));
            // The JSON name and the Java field name differ here; the map entry is the only link
            // between the two.
            temp.put("greeting_card_template", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class.getDeclaredField("greetingCardTemplate")));
          } catch (Exception e) {
            // A missing declared field stops class initialization with an unchecked exception
            // instead of leaving a partial table.
            throw Throwables.propagate(e);
          }
          fieldsByName = Collections.unmodifiableMap(temp);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField f = fieldsByName.get(fieldName);

    if (f != null) {
      return f;
    }

    // Keys that are not among the three local ones are resolved by FbJsonDeserializer.
    return super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(fieldsByName.keySet());

    // A null base set is skipped, so the result is never null.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }

    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelDeserializer(){
    // Ties this deserializer to PrefilledGreetingCardFieldsModel.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class);
  }
}
