/*
 * Lets a subclass define one GraphQL call by supplying its query, its parameters and its response
 * parsing. The final getRequest and getResponse turn these into a request through
 * GraphQLProtocolHelper and turn the response back into a result.
 */
package com.facebook.graphql.protocol;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A server call made of one GraphQL query. The query goes out by the id that the server keeps for
 * its text, unless it has none or persisted queries are disabled for it; then the text goes out.
 */
public abstract class AbstractPersistedGraphQlApiMethod<PARAMS, RESULT>
    implements ApiMethod<PARAMS, RESULT> {
  private final GraphQLProtocolHelper graphQLProtocolHelper;
  private final GraphQlDisablePersistedQuery graphQlDisablePersistedQuery;

  protected AbstractPersistedGraphQlApiMethod(
      GraphQLProtocolHelper graphQLProtocolHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
    this.graphQLProtocolHelper = graphQLProtocolHelper;
    this.graphQlDisablePersistedQuery = graphQlDisablePersistedQuery;
  }

  public abstract RESULT parseResponse(PARAMS params, ApiResponse response, JsonParser parser)
      throws IOException;

  public abstract GraphQlQueryString getQueryString(PARAMS params);

  public abstract GraphQlQueryParamSet getQueryParams(PARAMS params);

  @Override
  public final ApiRequest getRequest(PARAMS params) throws Exception {
    GraphQlQueryString query = getQueryString(params);
    // True only when the query has an id and isEnabled(id) returns true. E.g. a null id, or
    // isEnabled returning false, sends the full text under "q" instead of "query_id".
    boolean sendPersistedId =
        query.getId() != null && graphQlDisablePersistedQuery.isEnabled(query.getId());
    return graphQLProtocolHelper.buildRequest(query, getQueryParams(params), sendPersistedId);
  }

  /** An answer with an error status throws (ApiException) instead of being read as a result. */
  @Override
  public final RESULT getResponse(PARAMS params, ApiResponse response) throws Exception {
    // Runs before the parser is built, so parseResponse only ever sees responses that passed the
    // status check.
    response.checkResponseCode();
    // The parser reads the response's JSON body with the helper's mapper.
    return parseResponse(params, response, graphQLProtocolHelper.getResponseParser(response));
  }
}
