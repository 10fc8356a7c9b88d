/*
 * Subclasses add values only through put. The TreeMap keeps keys sorted, so group_id always comes
 * before name.
 */
package com.facebook.graphql.calls;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Map;
import java.util.TreeMap;

/**
 * The input object of a GraphQL call: named values, written to JSON as one object whose keys are
 * in a fixed order, so the same input always gives the same text.
 */
public abstract class GraphQlCallInput {
  private final Map<String, Object> params = new TreeMap<String, Object>();

  protected final void put(String key, Object value) {
    // A null value removes the key, so setting null clears an earlier value instead of sending
    // null.
    if (value == null) {
      this.params.remove(key);
    } else {
      this.params.put(key, value);
    }
  }

  @JsonValue
  public final Map<String, Object> getParams() {
    // The map itself is returned, not a copy, and Jackson writes it as the JSON object.
    return this.params;
  }
}
