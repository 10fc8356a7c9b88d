/*
 * Tells the FbJsonDeserializer machinery that the JSON key text maps onto the message model's text
 * field. An instance for that model class is registered with GlobalAutoGenDeserializerCache during
 * class initialization. The static block builds a read-only name-to-field map by reflection.
 * getJsonField consults that map before falling back to the superclass, and getJsonFields reports
 * its keys merged with the superclass's set.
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

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelDeserializer extends FbJsonDeserializer {
  /**
   * Filled once in the static block and wrapped unmodifiable, so lookups cannot change it
   * afterwards.
   */
  public final static Map<String, FbJsonField> messageModelFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelDeserializer());
    try {
      Map<String, FbJsonField> tmpMap = Maps.newHashMap();
      // getDeclaredField throws if the model has no field named text. The catch below rethrows
      // that unchecked, which makes class initialization fail.
      tmpMap.put("text", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel.class.getDeclaredField("text")));
      messageModelFieldMap = Collections.unmodifiableMap(tmpMap);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }


  @Override
  public final FbJsonField getJsonField(String propertyName) {
    // For example, text resolves here, while any other name, such as title, goes to the superclass
    // lookup.
    FbJsonField field = messageModelFieldMap.get(propertyName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(propertyName);
  }
  public static Set<String> getJsonFields() {
    Set<String> fields = Sets.newHashSet();
    fields.addAll(messageModelFieldMap.keySet());
    // The superclass set may be null, and then only the local key text is returned.
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelDeserializer (){
    // Binds this instance to the message model class, the same class it is registered under above.
    init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel.class);
  }
}
