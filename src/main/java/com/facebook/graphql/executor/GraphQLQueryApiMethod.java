/*
 * Parses the server's JSON for a GraphQLRequest and hands the request's query and parameters to
 * the persisted-query base class that sends them. A query rooted at nodes(...) is read into an
 * ordered map from id to model; any other query is read straight into the query's result class.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The server call behind a GraphQL request: the request's query and parameters go out, and the
 * answer is read as the query's model.
 */
public class GraphQLQueryApiMethod<T> extends AbstractPersistedGraphQlApiMethod<GraphQLRequest<T>, T> {
  /** A query whose root is nodes(<ids>): the answer holds each node under its id. */
  private static final Pattern NODES_QUERY = Pattern.compile("^[^{]*\\{\\s*nodes\\(");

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
    // The pattern needs nodes( right after the first opening brace. So "query Q { nodes(<ids>)
    // {...} }" matches, but "query Q { viewer { nodes(...) } }" does not, because viewer follows
    // the first brace.
    if (NODES_QUERY.matcher(request.query.getQueryString()).find()) {
      // The map is returned as T without a check, so this branch fits only a T that is a map type.
      return (T) readNodes(parser, request.query.getResultClass());
    }
    return parser.readValueAs(request.query.getResultClass());
  }

  /** The nodes by id, in the answer's order; an id that the server didn't find maps to null. */
  private static Map<String, Object> readNodes(JsonParser parser, Class<?> nodeClass) throws IOException {
    Map<String, Object> nodes = new LinkedHashMap<String, Object>();
    // A parser that has not started moves one step onto the opening brace. Either way, the loop's
    // first nextToken lands on the first id, or on the closing brace for {}, which gives an empty
    // map.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    while (parser.nextToken() == JsonToken.FIELD_NAME) {
      String id = parser.getCurrentName();
      parser.nextToken();
      // readValueAs leaves the parser on the value's last token, so the next step reaches the
      // following id or the closing brace. For example, {"1":{...},"2":null} gives {1=model,
      // 2=null}.
      nodes.put(id, parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.readValueAs(nodeClass));
    }
    return nodes;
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
