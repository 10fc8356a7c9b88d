/*
 * Hands out a new discover query object on each call, so parameters set on one never reach
 * another; the class itself cannot be instantiated.
 */
package com.facebook.groups.treehouse.discover.protocol;

/**
 * The query behind the discover list of suggested groups; it is sent by name and text.
 */
public final class FetchDiscoverGroups {
  private FetchDiscoverGroups() {
  }

  public static FetchDiscoverGroups$FetchGroupsDiscoverString createQuery() {
    return new FetchDiscoverGroups$FetchGroupsDiscoverString();
  }
}
