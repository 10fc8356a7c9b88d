/*
 * Holds every entity field as a public value to be assigned directly, since no setters are
 * declared, and build() passes the builder itself to the GraphQLEntity constructor.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the entity builder; only its subclass may be made.
 */
public class GeneratedGraphQLEntity$Builder {
  @Nullable public ImmutableList<GraphQLActor> actors;
  @Nullable public ImmutableList<String> androidUrlsString;
  @Nullable public GraphQLTimelineAppSection appSection;
  /**
   * A primitive long, so an unset creation time is 0 rather than null.
   */
  public long creationTime;
  @Nullable public String customThirdPartyUrl;
  @Nullable public GraphQLFriendshipStatus friendshipStatus;
  @Nullable public String id;
  @Nullable public GraphQLLocation location;
  @Nullable public GraphQLTextWithEntities message;
  @Nullable public String name;
  @Nullable public GraphQLPage page;
  @Nullable public GraphQLImage profilePicture;
  @Nullable public ImmutableList<GraphQLRedirectionInfo> redirectionInfo;
  @Nullable public GraphQLEntity shareable;
  @Nullable public String tag;
  @Nullable public GraphQLTextWithEntities title;
  @Nullable public String urlString;
  @Nullable public GraphQLObjectType objectType;

  public GeneratedGraphQLEntity$Builder() {
    // Throws IllegalStateException unless this object is a GraphQLEntity$Builder, so the cast in
    // build() cannot fail.
    Preconditions.checkState(this instanceof GraphQLEntity$Builder);
  }

  public final GraphQLEntity build() {
    // Each call constructs a new GraphQLEntity.
    return new GraphQLEntity((GraphQLEntity$Builder) this);
  }
}
