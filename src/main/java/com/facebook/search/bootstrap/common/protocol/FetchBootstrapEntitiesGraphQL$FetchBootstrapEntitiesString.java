/*
 * Typed query object for the bootstrap entities query, tied to FetchBootstrapEntitiesModel as its
 * result type and supplying the one fragment its text uses.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The viewer's bootstrap entities, the people and pages that search suggests before the server
 * answers. The query has no stored hash or persisted id, so it is sent by its name and text.
 */
public class FetchBootstrapEntitiesGraphQL$FetchBootstrapEntitiesString extends TypedGraphQlQueryString<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel> {
  public FetchBootstrapEntitiesGraphQL$FetchBootstrapEntitiesString() {
    // The query text refers to @BootstrapEntitiesEdgeFragment, so that name must match the
    // fragment that getFragments returns.
    super(FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel.class, false, "FetchBootstrapEntities", "Query FetchBootstrapEntities {viewer(){bootstrap_entities{@BootstrapEntitiesEdgeFragment}}}", null, null, ImmutableSet.<String>of(), new String[0]);
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{FetchBootstrapEntitiesGraphQL.getBootstrapEntitiesEdgeFragment()};
  }
}
