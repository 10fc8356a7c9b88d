/*
 * Immutable value set once in the constructor; only uri is marked nullable, and the converter
 * builds it only from a non-empty id and name and a non-null type.
 */
package com.facebook.search.bootstrap.model;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * One entity of the bootstrap index (a friend, page, group...) as typeahead shows it: its id,
 * display name, GraphQL type and profile picture.
 */
public class BootstrapEntity {
  private final String id;
  private final String name;
  private final GraphQLObjectType type;
  /**
   * Null, not an empty Uri, when the converter got no picture URI or an empty one.
   */
  @Nullable private final Uri uri;

  public BootstrapEntity(String id, String name, GraphQLObjectType type, @Nullable Uri uri) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.uri = uri;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final GraphQLObjectType getType() {
    return type;
  }

  /**
   * The entity's profile picture, or null when the server sent none.
   */
  @Nullable
  public final Uri getUri() {
    return uri;
  }
}
