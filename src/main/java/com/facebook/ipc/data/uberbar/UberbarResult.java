/*
 * Immutable search result that pairs a numeric id and a display name with the Uri it opens and its
 * GraphQL object type; the type is private and read through getType.
 */
package com.facebook.ipc.data.uberbar;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * One result of the search bar (the uberbar): who or what was found, and where it leads.
 */
public class UberbarResult {
  public final long id;
  public final String name;
  public final Uri uri;
  private final GraphQLObjectType type;

  public UberbarResult(long id, String name, Uri uri, GraphQLObjectType type) {
    this.id = id;
    this.name = name;
    this.uri = uri;
    this.type = type;
  }

  public final GraphQLObjectType getType() {
    return type;
  }
}
