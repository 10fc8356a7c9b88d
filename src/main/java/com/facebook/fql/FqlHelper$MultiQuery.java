/*
 * Collects named FQL queries in insertion order and turns them into one JSON object, name to query
 * text, for a single request.
 */
package com.facebook.fql;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Several FQL queries sent in one request, each under its own name; the server answers each name
 * with its own result set.
 */
public class FqlHelper$MultiQuery {
  /**
   * A LinkedHashMap keeps the names in the order they were added. Adding a name twice replaces its
   * query but keeps its first place.
   */
  private final Map<String, String> queries = new LinkedHashMap<String, String>();

  public final FqlHelper$MultiQuery addQuery(String name, String query) {
    // Returning this lets calls be chained: addQuery("a", q1).addQuery("b", q2).
    queries.put(name, query);
    return this;
  }

  /**
   * The queries as the JSON object the server reads: {"name": "SELECT ...", ...}.
   */
  public final String toJson() {
    ObjectNode node = JsonNodeFactory.instance.objectNode();
    for (Map.Entry<String, String> query : queries.entrySet()) {
      // ObjectNode.put escapes quotes and other special characters in the query text.
      node.put(query.getKey(), query.getValue());
    }
    return node.toString();
  }
}
