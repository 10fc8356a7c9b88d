/*
 * Builds, once per class load, the key table that the deserializer of GroupReportedStoriesModel
 * uses, mapping count to the model's count field. The static block registers an instance with
 * GlobalAutoGenDeserializerCache before filling the table. getJsonField prefers the table and
 * otherwise asks FbJsonDeserializer, and getJsonFields returns the union of both key sets.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
 * Maps the JSON keys of GroupReportedStoriesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupReportedStoriesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupReportedStoriesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("count", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel.class.getDeclaredField("count")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // The map is read-only from here, so put calls on the wrapped map throw
    // UnsupportedOperationException.
    graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupReportedStoriesModelDeserializer() {
    init(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
    // A null result from the table, for any key other than count, sends the lookup to the
    // superclass.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Sets.newHashSet copies the keys, so adding FbJsonDeserializer's names never changes the
    // shared map; a name present in both appears once.
    Set<String> names = Sets.newHashSet(graphQLFieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
