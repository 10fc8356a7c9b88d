/*
 * Lets the shared JSON deserializer fill a search entity from snake_case keys: a static table maps
 * each key to the reflected model field, and lookups consult that table before the base class.
 * Loading the class also registers an instance in the global cache.
 */
package com.facebook.groups.treehouse.search.protocol;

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
 * Maps the JSON keys of GroupsSearchEntityModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchEntityModelDeserializer extends FbJsonDeserializer {
  /**
   * Read-only after class setup; keys are JSON names, values wrap the model's declared fields.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class, new FetchGroupsSearchResultsModels_GroupsSearchEntityModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // A renamed or removed model field makes getDeclaredField throw here, which fails class
      // initialization rather than a later parse.
      fields.put("group_item_cover_photo", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("id", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class.getDeclaredField("name")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupsSearchResultsModels_GroupsSearchEntityModelDeserializer() {
    init(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Example: name hits the table and returns its entry; a key absent from it, such as x, goes to
    // the superclass lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
