/*
 * Lets the shared deserializer fill the query root from JSON: search_results maps to the
 * searchResults field, and lookups check this table before the base class. Loading the class
 * registers an instance in the global cache.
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
 * Maps the JSON keys of GroupsSearchQueryModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Example: the JSON key search_results is stored against the field named searchResults; the
      // two spellings are kept side by side here.
      fields.put("search_results", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class.getDeclaredField("searchResults")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  /**
   * Each instance binds itself to the query model class through init.
   */
  public FetchGroupsSearchResultsModels_GroupsSearchQueryModelDeserializer() {
    init(FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a fresh set, so callers may modify it without affecting jsonFieldMap.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
