/*
 * Wraps a multi-query as an API method: getRequest turns it into a GET on "fql", with the JSON of
 * the queries as "q" and "format" set to "json". getResponse checks the reply and hands back its
 * JSON node. runQuery sends the method through the injected SingleMethodRunner and passes that
 * node to the caller's filter, which decides the result type. MULTI_QUERY_METHOD holds no state,
 * so one shared instance serves every call.
 */
package com.facebook.fql;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Runs an FQL multi-query against the server's "fql" endpoint, on the calling thread, and hands
 * the response to a filter.
 */
public class FqlMultiQueryRunner {
  private static final ApiMethod<FqlHelper$MultiQuery, JsonNode> MULTI_QUERY_METHOD =
      new ApiMethod<FqlHelper$MultiQuery, JsonNode>() {
        @Override
        public ApiRequest getRequest(FqlHelper$MultiQuery query) {
          // The query JSON travels as a GET parameter, so a very large multi-query makes a long
          // URL.
          return ApiRequest.newBuilder()
              .setName("fqlMultiQuery")
              .setMethod("GET")
              .setRelativeUri("fql")
              .setParameters(ImmutableList.<NameValuePair>of(
                  new BasicNameValuePair("q", query.toJson()),
                  new BasicNameValuePair("format", "json")))
              .setResponseType(ApiResponseType.JSON)
              .build();
        }

        @Override
        public JsonNode getResponse(FqlHelper$MultiQuery query, ApiResponse response) {
          // checkResponse runs before the node is read, so its checks apply before the filter sees
          // anything.
          response.checkResponse();
          return response.getResponseNode();
        }
      };

  private final SingleMethodRunner singleMethodRunner;

  @Inject
  public FqlMultiQueryRunner(SingleMethodRunner singleMethodRunner) {
    this.singleMethodRunner = singleMethodRunner;
  }

  private static FqlMultiQueryRunner createInstance(InjectorLike injector) {
    // Every call builds a new runner around the injector's SingleMethodRunner, so runners are not
    // cached here.
    return new FqlMultiQueryRunner(SingleMethodRunnerImpl.getInstance(injector));
  }

  public static FqlMultiQueryRunner getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  public final <T> T runQuery(
      FqlHelper$MultiQuery query, FqlResultFilter<T> filter, CallerContext callerContext) {
    // The runner's JSON goes straight to the filter. Any exception from the request or
    // checkResponse reaches the caller before filter runs.
    return filter.filter(singleMethodRunner.run(MULTI_QUERY_METHOD, query, callerContext));
  }
}
