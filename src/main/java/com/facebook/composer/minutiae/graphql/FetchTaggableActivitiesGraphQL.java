/*
 * Entry point that hands out the icon picker query object, which callers then configure through
 * its chained setters.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * Creates the taggable activities queries that callers run by name.
 */
public final class FetchTaggableActivitiesGraphQL {
  /** Returns a fresh query object on every call, so its parameters are the caller's own. */
  public static final FetchTaggableActivitiesGraphQL$IconPickerQueryString createIconPickerQuery() {
    return new FetchTaggableActivitiesGraphQL$IconPickerQueryString();
  }
}
