/*
 * Collects an id, a name and a GraphQLObjectType through chained setters that each return the same
 * builder, and build() hands the whole builder to the GraphQLCatchallNode constructor. The fields
 * are public, so they can also be set directly, and any of them may stay null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the CatchallNode builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLCatchallNode$Builder {
  @Nullable public String id;
  @Nullable public String name;
  @Nullable public GraphQLObjectType objectType;

  public GeneratedGraphQLCatchallNode$Builder() {
    // Throws IllegalStateException when this base is created on its own, which is what lets every
    // setter and build() cast this to the subclass.
    Preconditions.checkState(this instanceof GraphQLCatchallNode$Builder);
  }

  public final GraphQLCatchallNode$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLCatchallNode$Builder) this;
  }

  public final GraphQLCatchallNode$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLCatchallNode$Builder) this;
  }

  public final GraphQLCatchallNode$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return (GraphQLCatchallNode$Builder) this;
  }

  public final GraphQLCatchallNode build() {
    return new GraphQLCatchallNode((GraphQLCatchallNode$Builder) this);
  }
}
