/*
 * Describes the typeahead query for ad targeting interests. The constructor fixes the model class,
 * the query name, the query text with a <query> placeholder, and "query" as its one parameter
 * name. setQuery fills that parameter and returns this for chaining.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The ad targeting interests matching "query".
 */
public class FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadInterestQueryString extends TypedGraphQlQueryString<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel> {
  public FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadInterestQueryString() {
    // The text requests only id and name for each node. "query" is the one parameter listed,
    // matching the <query> placeholder.
    super(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel.class, false, "FetchPageTargetingTypeaheadInterestQuery", "Query FetchPageTargetingTypeaheadInterestQuery {ads_targeting{interests.query(<query>){nodes{id,name}}}}", null, null, ImmutableSet.<String>of(), new String[]{"query"});
  }

  public final FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadInterestQueryString setQuery(String query) {
    // The value is stored under "query", the name listed in the constructor. Calling setQuery
    // again replaces the earlier value.
    this.params.putString("query", query);
    return this;
  }
}
