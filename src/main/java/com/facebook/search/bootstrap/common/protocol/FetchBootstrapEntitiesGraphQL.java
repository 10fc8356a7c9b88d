/*
 * Static factory for the query object and its fragment; neither is cached, and the query object
 * asks getBootstrapEntitiesEdgeFragment for its fragment.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The bootstrap entities query and its fragment.
 */
public final class FetchBootstrapEntitiesGraphQL {
  /** Returns a fresh query object on every call. */
  public static final FetchBootstrapEntitiesGraphQL$FetchBootstrapEntitiesString getFetchBootstrapEntitiesQuery() {
    // Each call allocates a new query, so separate requests share no query object.
    return new FetchBootstrapEntitiesGraphQL$FetchBootstrapEntitiesString();
  }

  /** The fields of FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel. */
  public static final GraphQlFragmentString getBootstrapEntitiesEdgeFragment() {
    // The selected fields line up with the interface getters, for example name_search_tokens with
    // getNameSearchTokens and structured_grammar_costs with getStructuredGrammarCosts.
    return new GraphQlFragmentString("BootstrapEntitiesEdgeFragment", "QueryFragment BootstrapEntitiesEdgeFragment : BootstrapResultsConnection {edges{node{category,subtext,searchable{__type__{name},id,name,name_search_tokens,is_verified,is_viewer_friend,does_viewer_like,viewer_saved_state,profile_picture{uri,width,height},contact{phonetic_name{text,parts{part,offset,length}}}},structured_grammar_costs{grammar_type,grammar_cost}}}}");
  }
}
