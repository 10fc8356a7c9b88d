/*
 * Maps the keys of a graph search results connection (four node lists split by kind, plain nodes
 * and edges, count and page_info) onto fields found by reflection on
 * GraphQLGraphSearchResultsConnection itself. Class loading registers one instance in the global
 * cache and freezes the eight-entry table. getJsonField answers from it and falls back to the
 * superclass, and getJsonFields joins both key sets.
 */
package com.facebook.graphql.model;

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
 * Maps the JSON keys of GraphQLGraphSearchResultsConnection to its fields for the shared JSON deserializer.
 */
public class GraphQLGraphSearchResultsConnectionDeserializer extends FbJsonDeserializer {
  /**
   * Named jsonFieldMap here rather than fieldNameToJsonFieldMap, so code reaching for the table by
   * name must use this one.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLGraphSearchResultsConnection.class, new GraphQLGraphSearchResultsConnectionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys are matched exactly as written, so EventNodes, FriendNodes, PhotoNodes and StoryNodes
      // start with a capital while the rest are snake case; eventnodes would not match.
      fields.put("EventNodes", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("eventNodes"), GraphQLNode.class));
      fields.put("FriendNodes", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("friendNodes"), GraphQLNode.class));
      fields.put("PhotoNodes", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("photoNodes"), GraphQLNode.class));
      fields.put("StoryNodes", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("storyNodes"), GraphQLNode.class));
      fields.put("count", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("count")));
      fields.put("edges", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("edges"), GraphQLGraphSearchResultsEdge.class));
      fields.put("nodes", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("nodes"), GraphQLNode.class));
      // page_info fills pageInfo; it and count use the one-argument form, while every list entry
      // also names a model class.
      fields.put("page_info", FbJsonField.jsonField(GraphQLGraphSearchResultsConnection.class.getDeclaredField("pageInfo")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLGraphSearchResultsConnectionDeserializer() {
    init(GraphQLGraphSearchResultsConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
