/*
 * A stateless holder for the query factory.
 */
package com.facebook.groups.treehouse.mall.protocol;

/**
 * The query behind the group info and edit settings pages; it is sent by name and text.
 */
public final class FetchTreehouseGroupInfoPageData {
  private FetchTreehouseGroupInfoPageData() {
  }

  /**
   * Returns a new query on each call, so parameters set on one query never appear on another.
   */
  public static FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString createQuery() {
    return new FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString();
  }
}
