/*
 * Lets the shared deserializer fill one search result edge from JSON: category, node and subtext
 * each map to the same-named model field. The static initializer registers an instance with the
 * global cache and builds the key table; instance lookups check that table first and then the base
 * class.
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
 * Maps the JSON keys of EdgesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // category is filled from JSON too, and the serializer writes it back, though the Edges
      // interface exposes only node and subtext.
      fields.put("category", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class.getDeclaredField("category")));
      fields.put("node", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class.getDeclaredField("node")));
      fields.put("subtext", FbJsonField.jsonField(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class.getDeclaredField("subtext")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelDeserializer() {
    init(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Example: subtext resolves here; edges is not in this table, so it goes to the superclass
    // lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    // Here the result is category, node and subtext plus the base names.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
