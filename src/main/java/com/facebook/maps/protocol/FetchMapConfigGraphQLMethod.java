/*
 * Plugs the viewer map config query into the persisted GraphQL method base. The overrides below
 * give the query text, its params and API version 1, and parseResponse turns the reply into a
 * ViewerMapConfigModel. getInstance builds one by hand from the injector's protocol helper and
 * persisted-query switch, the same two objects the injected constructor takes.
 */
package com.facebook.maps.protocol;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Fetches the viewer's map configs, from which the static map host is read.
 */
public class FetchMapConfigGraphQLMethod extends AbstractPersistedGraphQlApiMethod<Void, FetchMapsConfigGraphQLModels$ViewerMapConfigModel> {
  @Inject
  public FetchMapConfigGraphQLMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
    super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
  }

  public static FetchMapConfigGraphQLMethod getInstance(InjectorLike injector) {
    return new FetchMapConfigGraphQLMethod(
        GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  /**
   * params is Void here as in every override, so callers pass null and it is never read.
   */
  public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel parseResponse(Void params, ApiResponse response, JsonParser parser) throws IOException {
    // An error reply throws here instead of being read as a model.
    response.checkResponseCode();
    return parser.readValueAs(FetchMapsConfigGraphQLModels$ViewerMapConfigModel.class);
  }

  public final int getApiVersion(Void params) {
    return 1;
  }

  public final GraphQlQueryString getQueryString(Void params) {
    return FetchMapsConfigGraphQL.getViewerMapConfigQuery();
  }

  public final GraphQlQueryParamSet getQueryParams(Void params) {
    // Builds a second query object just to read its params, since getViewerMapConfigQuery returns
    // a new one on every call.
    return FetchMapsConfigGraphQL.getViewerMapConfigQuery().getParams();
  }
}
