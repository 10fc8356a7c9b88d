/*
 * Lets FbJsonDeserializer read the address model by mapping the JSON key full_address to the
 * model's fullAddress field. The static block registers one instance in
 * GlobalAutoGenDeserializerCache, then builds a one-entry lookup map by reflection. getJsonField
 * checks that map before the superclass, and getJsonFields reports the union of both key sets.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelDeserializer());
    try {
      Map map = Maps.newHashMap();
      // getDeclaredField throws if fullAddress is renamed or removed. The catch rethrows through
      // Throwables.propagate, which wraps checked exceptions in a RuntimeException, so the class
      // then fails to initialise.
      map.put("full_address", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class.getDeclaredField("fullAddress")));
      jsonFieldMap = Collections.unmodifiableMap(map);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField fbJsonField = jsonFieldMap.get(name);
    if (fbJsonField == null) {
      // Any key other than full_address goes to the superclass lookup, and its result is returned
      // as is.
      return super.getJsonField(name);
    }
    return fbJsonField;
  }

  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    // A fresh HashSet is built on every call, so callers may change the result without touching
    // the unmodifiable jsonFieldMap. The base set is merged only when it is non-null.
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelDeserializer() {
    // This class must stay the same as the one registered in the static block.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class);
  }
}
