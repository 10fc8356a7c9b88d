/*
 * Maps the two JSON keys of a results page, edges and page_info, to the model's fields for the
 * shared deserializer. The static initializer registers an instance with the global cache, then
 * builds the read-only key table that getJsonField checks before deferring to the base class.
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
 * Maps the JSON keys of SearchResultsModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Both entries sit in one try block, so a missing field for either key aborts the whole
      // initializer.
      fields.put("edges", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class.getDeclaredField("edges")));
      fields.put("page_info", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class.getDeclaredField("pageInfo")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelDeserializer() {
    init(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Example: page_info resolves to pageInfo through the table; any other name goes to the base
    // lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // The copy keeps jsonFieldMap untouched when callers change the result.
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
