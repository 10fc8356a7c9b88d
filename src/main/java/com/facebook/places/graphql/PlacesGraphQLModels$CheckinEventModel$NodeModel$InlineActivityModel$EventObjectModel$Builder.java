/*
 * Mutable holder for an event object's type, id, url and name; the event object model's builder
 * constructor copies each one as is.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel$Builder {
  @Nullable
  public GraphQLObjectType graphqlObjectType;
  @Nullable
  public String id;
  @Nullable
  public String url;
  @Nullable
  public String name;
}
