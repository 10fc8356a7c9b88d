/*
 * Tells the shared JSON deserializer that the groups_you_should_join key of a discover result
 * fills the model's groupsYouShouldJoin field. The static block registers an instance for the
 * model class and builds that one-entry table, which getJsonField checks before the base class.
 */
package com.facebook.groups.treehouse.discover.protocol;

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
 * Maps the JSON keys of FetchGroupsDiscoverModel to its declared fields for the shared JSON deserializer.
 */
public class FetchDiscoverGroupsModels_FetchGroupsDiscoverModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel.class, new FetchDiscoverGroupsModels_FetchGroupsDiscoverModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField matches the Java name exactly, so a renamed field makes class
      // initialization throw.
      fields.put("groups_you_should_join", FbJsonField.jsonField(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel.class.getDeclaredField("groupsYouShouldJoin")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchDiscoverGroupsModels_FetchGroupsDiscoverModelDeserializer() {
    init(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key such as viewer, absent from the table, is resolved by the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // The new set holds groups_you_should_join plus the base names, each kept once.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
