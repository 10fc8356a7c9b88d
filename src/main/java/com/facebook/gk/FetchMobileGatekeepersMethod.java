/*
 * Describes one gatekeeper fetch for SingleMethodRunner. getRequest turns the params into a GET on
 * method/mobile.gatekeepers, and getResponse turns the JSON answer into a
 * FetchMobileGatekeepersResult. fetch hands this object and the params to the runner. getRequest
 * also writes into the params' counters how many gatekeepers were requested, so each build of the
 * request touches that shared counter object.
 */
package com.facebook.gk;

import android.util.Pair;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Asks the server for the values of the app's gatekeepers. The answer is a JSON object:
 * {"gatekeepers": {"name": true, ...}, "device_id": 123, "only_expose_to_email": {"name": "..."}}.
 */
public class FetchMobileGatekeepersMethod
    implements ApiMethod<FetchMobileGatekeepersParams, FetchMobileGatekeepersResult> {
  /**
   * The runner that fetch hands this method to.
   */
  private final SingleMethodRunner methodRunner;

  @Inject
  public FetchMobileGatekeepersMethod(SingleMethodRunner methodRunner) {
    this.methodRunner = methodRunner;
  }

  /**
   * Builds a new instance on each call, wired to the injector's runner, rather than reusing one.
   */
  public static FetchMobileGatekeepersMethod getInstance(InjectorLike injector) {
    return new FetchMobileGatekeepersMethod(SingleMethodRunnerImpl.getInstance(injector));
  }

  public static Lazy<FetchMobileGatekeepersMethod> getLazy(InjectorLike injector) {
    return new Lazy_FetchMobileGatekeepersMethod__com_facebook_gk_FetchMobileGatekeepersMethod__INJECTED_BY_TemplateInjector(injector);
  }

  /** Runs the request now, on the calling thread. */
  public final FetchMobileGatekeepersResult fetch(FetchMobileGatekeepersParams params) {
    return methodRunner.run(this, params);
  }

  @Override
  public final ApiRequest getRequest(FetchMobileGatekeepersParams params) {
    // Records the size of the name set under a fixed counter name; a set of 3 names puts 3.
    params.analyticsCounters.put("mobile_gatekeepers_requested", params.gatekeepers.size());
    ImmutableList<NameValuePair> parameters = ImmutableList.<NameValuePair>of(
        new BasicNameValuePair("format", "json"),
        new BasicNameValuePair("query", Joiner.on(',').join(params.gatekeepers)),
        new BasicNameValuePair("error_report_query", Joiner.on(',').join(params.errorReportGatekeepers)));
    return ApiRequest.newBuilder()
        .setName("fetchMobileGatekeepers")
        .setMethod("GET")
        .setRelativeUri("method/mobile.gatekeepers")
        .setParameters(parameters)
        .setResponseType(ApiResponseType.JSON)
        .build();
  }

  @Override
  public final FetchMobileGatekeepersResult getResponse(
      FetchMobileGatekeepersParams params, ApiResponse response) {
    response.checkResponse();
    JsonNode root = response.getResponseNode();

    ImmutableList.Builder<Pair<String, Boolean>> gatekeepers = ImmutableList.builder();
    // path returns a missing node instead of null when a key is absent, and a missing or
    // non-object node has no fields, so an absent gatekeepers key gives an empty list rather than
    // an error.
    Iterator<Map.Entry<String, JsonNode>> values = root.path("gatekeepers").fields();
    while (values.hasNext()) {
      Map.Entry<String, JsonNode> value = values.next();
      // asBoolean is lenient: true, the text "true" and nonzero numbers give true, and anything
      // else gives false.
      gatekeepers.add(Pair.create(value.getKey(), value.getValue().asBoolean()));
    }

    ImmutableMap.Builder<String, String> emailOnly = ImmutableMap.builder();
    Iterator<Map.Entry<String, JsonNode>> emails = root.path("only_expose_to_email").fields();
    while (emails.hasNext()) {
      Map.Entry<String, JsonNode> email = emails.next();
      // Each value is kept as text; a number is stored as its text form.
      emailOnly.put(email.getKey(), email.getValue().asText());
    }

    return new FetchMobileGatekeepersResult(
        gatekeepers.build(), root.path("device_id").asLong(), emailOnly.build());
  }
}
