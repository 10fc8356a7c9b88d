/*
 * The four fan-out choices a batched query can be given.
 */
package com.facebook.graphql.query;

/**
 * How a batched query uses the results of the query it refers to: for each result, for all of
 * them at once, or only for the first or the last.
 */
public enum GraphQlQueryParamSet$BatchQueryFanOutStyle {
  EACH,
  ALL,
  FIRST,
  LAST,
}
