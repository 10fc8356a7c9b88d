/*
 * Turns a query and its parameters into a GET request to the graphql endpoint with a JSON response
 * type, and gives callers a parser over the returned JSON. One instance is shared: injection marks
 * it singleton, and getInstance builds one lazily for code that does not use injection.
 */
package com.facebook.graphql.protocol;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the server request of a GraphQL query (its persisted id, or its full text, with the
 * parameters as JSON) and reads the response as JSON.
 */
@Singleton
public class GraphQLProtocolHelper {
  private static volatile GraphQLProtocolHelper instance;

  private final ObjectMapper objectMapper;

  @Inject
  public GraphQLProtocolHelper(ObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }

  /**
   * Uses double-checked locking on a volatile field: only the first call builds the instance, and
   * later calls get that same instance whatever injector they pass.
   */
  public static GraphQLProtocolHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLProtocolHelper.class) {
        if (instance == null) {
          instance = new GraphQLProtocolHelper(FbObjectMapper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * With sendPersistedId the server is told the id of the query text it keeps; otherwise the text
   * itself goes out.
   */
  public final ApiRequest buildRequest(
      GraphQlQueryString query, GraphQlQueryParamSet params, boolean sendPersistedId)
      throws JsonProcessingException {
    NameValuePair queryParameter = sendPersistedId
        ? new BasicNameValuePair("query_id", query.getId())
        : new BasicNameValuePair("q", query.getQueryString());
    // Always three parameters, in this order: the query or its id, the parameters written as a
    // JSON string by the mapper, and format=json.
    ImmutableList<NameValuePair> parameters = ImmutableList.<NameValuePair>of(
        queryParameter,
        new BasicNameValuePair("query_params", objectMapper.writeValueAsString(params.getParams())),
        new BasicNameValuePair("format", "json"));
    return ApiRequest.newBuilder()
        .setName(query.getName())
        .setMethod("GET")
        .setRelativeUri("graphql")
        .setParameters(parameters)
        .setResponseType(ApiResponseType.JSON)
        .build();
  }

  /** A parser over the JSON body of the response. */
  public final JsonParser getResponseParser(ApiResponse response) {
    // Passing the mapper as the codec lets callers bind parts of the tree to model classes with
    // readValueAs.
    return response.getResponseNode().traverse(objectMapper);
  }
}
