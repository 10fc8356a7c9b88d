/*
 * Lets FbJsonDeserializer read the page likers model by binding the JSON key count to the model's
 * count field. The static block registers an instance with GlobalAutoGenDeserializerCache and then
 * builds an unmodifiable one-entry map by reflection. getJsonField looks in that map before the
 * superclass, and getJsonFields returns the union of both key sets.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelDeserializer());
    try {
      Map map = Maps.newHashMap();
      // Renaming the count field makes getDeclaredField throw. Throwables.propagate turns that
      // into an unchecked exception, so the class fails to initialise.
      map.put("count", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class.getDeclaredField("count")));
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField fbJsonField = jsonFieldMap.get(name);
    if (fbJsonField == null) {
      // Only the key count is answered locally; every other name is delegated to the superclass.
      return super.getJsonField(name);
    }
    return fbJsonField;
  }

  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    // A new set is returned each time, so callers can modify it. Base keys are added only when the
    // base set is non-null.
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelDeserializer() {
    // This class must match the class registered in the static block.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class);
  }
}
