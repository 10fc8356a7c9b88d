/*
 * Lets FbJsonDeserializer fill the page visits model by mapping the JSON key count to the model's
 * count field. The static block registers an instance in GlobalAutoGenDeserializerCache, then
 * resolves the field by reflection into an unmodifiable single-entry map. getJsonField prefers
 * that map and otherwise asks the superclass, and getJsonFields reports both key sets together.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelDeserializer());
    try {
      Map map = Maps.newHashMap();
      // getDeclaredField throws if count is renamed or removed. The catch rethrows it unchecked
      // through Throwables.propagate, so class loading fails.
      map.put("count", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class.getDeclaredField("count")));
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField fbJsonField = jsonFieldMap.get(name);
    if (fbJsonField == null) {
      // Any name except count is resolved by the base deserializer.
      return super.getJsonField(name);
    }
    return fbJsonField;
  }

  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    // The result is a fresh HashSet, so changing it leaves jsonFieldMap untouched. The base keys
    // join only when the base returns a non-null set.
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelDeserializer() {
    // Keep this class in step with the registration in the static block.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class);
  }
}
