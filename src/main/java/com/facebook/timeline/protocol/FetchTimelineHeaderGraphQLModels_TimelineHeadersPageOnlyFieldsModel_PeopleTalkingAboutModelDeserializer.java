/*
 * Lets FbJsonDeserializer read the people talking about model by binding the JSON key count to the
 * model's count field. The static block registers an instance with GlobalAutoGenDeserializerCache,
 * then builds an unmodifiable one-entry map by reflection. getJsonField checks that map before
 * deferring to the superclass, and getJsonFields returns the union of the local and base keys.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelDeserializer());
    try {
      Map map = Maps.newHashMap();
      // If count is renamed, getDeclaredField throws. Throwables.propagate rethrows the checked
      // exception wrapped in a RuntimeException, so the class cannot initialise.
      map.put("count", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class.getDeclaredField("count")));
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField fbJsonField = jsonFieldMap.get(name);
    if (fbJsonField == null) {
      // Only count is resolved from the local map; every other key goes to the superclass.
      return super.getJsonField(name);
    }
    return fbJsonField;
  }

  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    // Each call builds a new mutable set from the local key, plus the base keys when the base set
    // is non-null.
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelDeserializer() {
    // This class must stay the same as the one registered in the static block.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class);
  }
}
