/*
 * Maps the JSON key prefilled_greeting_card to the model field prefilledGreetingCard for the
 * shared deserializer framework. Loading the class registers an instance in
 * GlobalAutoGenDeserializerCache and builds the field table by reflection. getJsonField looks in
 * that table first and hands any other key to the base class. getJsonFields merges the same keys
 * with the base set.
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
 * Deserializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel}
 */
public class GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelDeserializer extends FbJsonDeserializer {

  /**
   * This table is filled once in the static block and is read-only afterwards.
   */
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel.class, new GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelDeserializer());

    
          Map<String, FbJsonField> temp;
          try {
            temp = Maps.newHashMap();
            // If the model field is renamed, getDeclaredField fails, and propagate rethrows the
            // error unchecked, so class initialization fails.
            temp.put("prefilled_greeting_card", FbJsonField.jsonField(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel.class.getDeclaredField("prefilledGreetingCard")));
          } catch (Exception e) {
            throw Throwables.propagate(e);
          }
          fieldsByName = Collections.unmodifiableMap(temp);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField f = fieldsByName.get(fieldName);

    if (f != null) {
      // Local keys win over any key of the same name in the base class.
      return f;
    }

    return super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(fieldsByName.keySet());

    // The base set may be null; in that case only the local keys are returned.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }

    return fields;
  }

  public GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelDeserializer(){
    // Binds this deserializer to the query model class.
    init(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel.class);
  }
}
