/*
 * Declares one conversion from the whole parsed response to a typed result.
 */
package com.facebook.fql;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Picks the caller's answer out of a multi-query response: a "data" array of
 * {"name": ..., "fql_result_set": [rows]} objects.
 */
public interface FqlResultFilter<T> {
  T filter(JsonNode response);
}
