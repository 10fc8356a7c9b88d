package com.facebook.graphql.executor;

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
 * The server call behind a GraphQL request: the request's query and parameters go out, and the
 * answer is read as the query's model.
 */
public class GraphQLQueryApiMethod<T> extends AbstractPersistedGraphQlApiMethod<GraphQLRequest<T>, T> {
  @Inject
  public GraphQLQueryApiMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
    super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
  }

  public static GraphQLQueryApiMethod getInstance(InjectorLike injector) {
    return new GraphQLQueryApiMethod(GraphQLProtocolHelper.getInstance(injector), GraphQlDisablePersistedQuery.getInstance(injector));
  }

  public final T parseResponse(GraphQLRequest<T> request, ApiResponse response, JsonParser parser) throws IOException {
    // An error answer throws here instead of being read as a model.
    response.checkResponseCode();
    return parser.readValueAs(request.query.getResultClass());
  }

  public final int getApiVersion(GraphQLRequest<T> request) {
    return 1;
  }

  public final GraphQlQueryString getQueryString(GraphQLRequest<T> request) {
    return request.query;
  }

  public final GraphQlQueryParamSet getQueryParams(GraphQLRequest<T> request) {
    return request.params;
  }
}
