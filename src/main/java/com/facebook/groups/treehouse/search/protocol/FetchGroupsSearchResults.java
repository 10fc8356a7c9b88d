/*
 * Private constructor with a static factory only: createQuery returns a new query string on each
 * call, so callers never share parameters.
 */
package com.facebook.groups.treehouse.search.protocol;

/**
 * The query behind the groups search; it has no stored hash or persisted id, so it is sent by
 * name and text.
 */
public final class FetchGroupsSearchResults {
  private FetchGroupsSearchResults() {
  }

  public static FetchGroupsSearchResults$GroupsSearchQueryString createQuery() {
    return new FetchGroupsSearchResults$GroupsSearchQueryString();
  }
}
