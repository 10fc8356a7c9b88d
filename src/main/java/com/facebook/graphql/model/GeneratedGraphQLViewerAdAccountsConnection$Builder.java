/*
 * Gathers the ad account node list for a ViewerAdAccountsConnection and builds the model from it;
 * the constructor's subclass check keeps the casts in setNodes and build from failing.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the ViewerAdAccountsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLViewerAdAccountsConnection$Builder {
  @Nullable public ImmutableList<GraphQLAdAccount> nodes;

  public GeneratedGraphQLViewerAdAccountsConnection$Builder() {
    Preconditions.checkState(this instanceof GraphQLViewerAdAccountsConnection$Builder);
  }

  public final GraphQLViewerAdAccountsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLAdAccount> nodes) {
    // Null is stored as is; the built model's getNodes turns it into an empty list.
    this.nodes = nodes;
    return (GraphQLViewerAdAccountsConnection$Builder) this;
  }

  public final GraphQLViewerAdAccountsConnection build() {
    return new GraphQLViewerAdAccountsConnection((GraphQLViewerAdAccountsConnection$Builder) this);
  }
}
