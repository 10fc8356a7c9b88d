/*
 * Maps the JSON key nodes to the nodes field of SlidesModel. Loading the class registers an
 * instance in GlobalAutoGenDeserializerCache and builds the table by reflection. getJsonField
 * looks there first and then in the base class. getJsonFields merges these keys with the base set.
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
 * Deserializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelDeserializer extends FbJsonDeserializer {

  /**
   * The table is built once in the static block and is read-only afterwards.
   */
  public final static Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelDeserializer());

    
          Map<String, FbJsonField> temp;
          try {
            temp = Maps.newHashMap();
            // This entry alone passes a second argument, NodesModel.class, to jsonField along with
            // the reflected field.
            temp.put("nodes", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel.class.getDeclaredField("nodes"), GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class));
          } catch (Exception e) {
            // A reflection failure is rethrown unchecked, so class initialization fails.
            throw Throwables.propagate(e);
          }
          fieldsByName = Collections.unmodifiableMap(temp);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField f = fieldsByName.get(fieldName);

    if (f != null) {
      // A local key is returned before the base class is consulted.
      return f;
    }

    return super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(fieldsByName.keySet());

    // A null base set is skipped, so only nodes is returned in that case.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }

    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelDeserializer(){
    // Ties this deserializer to SlidesModel.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel.class);
  }
}
