/*
 * Describes the typeahead query for ad targeting locations. The constructor sets the model class,
 * the query name, the text with a <query> placeholder, and "query" as its only parameter name.
 * setQuery stores the search text and returns this, so calls can chain before the query is used.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The ad targeting locations (countries, regions, cities) matching "query".
 */
public class FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadLocationQueryString extends TypedGraphQlQueryString<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel> {
  public FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadLocationQueryString() {
    // Each node asks for country_code, key, location_type, name, region, region_key, supports_city
    // and supports_region. The class argument names the same model as the type parameter.
    super(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel.class, false, "FetchPageTargetingTypeaheadLocationQuery", "Query FetchPageTargetingTypeaheadLocationQuery {ads_targeting{locations.query(<query>){nodes{country_code,key,location_type,name,region,region_key,supports_city,supports_region}}}}", null, null, ImmutableSet.<String>of(), new String[]{"query"});
  }

  public final FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadLocationQueryString setQuery(String query) {
    // The value is stored under the "query" name declared above; a later call replaces the earlier
    // value.
    this.params.putString("query", query);
    return this;
  }
}
