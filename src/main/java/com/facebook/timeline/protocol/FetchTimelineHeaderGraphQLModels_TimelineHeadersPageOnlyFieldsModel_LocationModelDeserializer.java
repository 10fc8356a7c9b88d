/*
 * Lets FbJsonDeserializer fill the location model by binding the JSON key timezone to the model's
 * timezone field. The static block registers an instance with GlobalAutoGenDeserializerCache, then
 * resolves that field by reflection into an unmodifiable map. getJsonField prefers the map and
 * falls back to the superclass, while getJsonFields merges both key sets.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelDeserializer());
    try {
      Map map = Maps.newHashMap();
      // If the timezone field is renamed, getDeclaredField throws, and Throwables.propagate
      // rethrows it unchecked, so loading this class fails.
      map.put("timezone", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class.getDeclaredField("timezone")));
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField fbJsonField = jsonFieldMap.get(name);
    if (fbJsonField == null) {
      // Names other than timezone are resolved by the base deserializer.
      return super.getJsonField(name);
    }
    return fbJsonField;
  }

  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    // Each call returns a new mutable set: the local key, plus the base keys when the base returns
    // a non-null set.
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelDeserializer() {
    // Keep this class in step with the one registered in the static block.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class);
  }
}
