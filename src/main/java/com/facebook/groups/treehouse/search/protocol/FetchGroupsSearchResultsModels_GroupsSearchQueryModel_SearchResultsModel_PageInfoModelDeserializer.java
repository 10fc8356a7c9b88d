/*
 * Maps the five JSON paging keys to the page info model's fields for the shared deserializer. The
 * static initializer first registers an instance with the global cache, then reflects each field
 * into a read-only table. getJsonField answers from that table and defers unknown names to the
 * base class.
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
 * Maps the JSON keys of PageInfoModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys are snake_case and fields camelCase: delta_cursor maps to deltaCursor, has_next_page
      // to hasNextPage; a typo in the field name throws during class setup.
      fields.put("delta_cursor", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getDeclaredField("deltaCursor")));
      fields.put("end_cursor", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getDeclaredField("endCursor")));
      // The two flags are primitive boolean fields, so they cannot hold null the way the cursor
      // strings can.
      fields.put("has_next_page", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getDeclaredField("hasNextPage")));
      fields.put("has_previous_page", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getDeclaredField("hasPreviousPage")));
      fields.put("start_cursor", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getDeclaredField("startCursor")));
    } catch (Exception e) {
      // Rethrown unchecked from the static block, so the class fails to initialize and no lookup
      // runs with a partial table.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelDeserializer() {
    init(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Example: end_cursor returns the entry for endCursor; an unmapped key such as cursor goes to
    // the superclass.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
