/*
 * Holds the query fragment text for one page of the paginated people-you-may-know unit's users,
 * handed out as a GraphQlFragmentString.
 */
package com.facebook.friends.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments of the paginated people-you-may-know feed unit.
 */
public final class FetchPaginatedPeopleYouMayKnowGraphQL {
  /**
   * Private and empty, so the class only serves its static method.
   */
  private FetchPaginatedPeopleYouMayKnowGraphQL() {
  }

  /**
   * One page of the unit's all_users: each edge gives the person as its profile, with the same
   * fields as a PeopleYouMayKnowFeedUnitItem, and its tracking; page_info leads to the next page.
   */
  public static final GraphQlFragmentString paginatedPeopleYouMayKnowFeedUnitUsersConnection() {
    // A new object is built per call; <pymk_size_param> fills both width and height, so one
    // parameter sets a square picture size, and @DefaultImageFields and @DefaultPageInfoFields
    // pull in named fragments.
    return new GraphQlFragmentString("PaginatedPeopleYouMayKnowFeedUnitUsersConnection", "QueryFragment PaginatedPeopleYouMayKnowFeedUnitUsersConnection : PaginatedPeopleYouMayKnowFeedUnitUsersConnection {edges{node as profile{id,name,structured_names{text,locale},friendship_status,mutual_friends{count},profile_picture.size(<pymk_size_param>,<pymk_size_param>){@DefaultImageFields}},tracking},page_info{@DefaultPageInfoFields}}");
  }
}
