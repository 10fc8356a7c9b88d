/*
 * Builds a GET to "me/megaphones" filtered by location. After checking the response, it picks one
 * megaphone node from the "data" array.
 */
package com.facebook.megaphone.api;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches the megaphone that the server has for the viewer at one location. The answer lists the
 * megaphones under "data"; the first is shown, and none gives null.
 */
public class FetchMegaphoneMethod implements ApiMethod<GraphQLMegaphoneLocation, JsonNode> {

  @Inject
  public FetchMegaphoneMethod() {
  }

  /**
   * The injector is not used; each call returns a new instance.
   */
  public static FetchMegaphoneMethod getInstance(InjectorLike injector) {
    return new FetchMegaphoneMethod();
  }

  @Override
  public final ApiRequest getRequest(GraphQLMegaphoneLocation location) {
    // The location is sent as its enum constant name, as returned by name().
    ImmutableList<NameValuePair> parameters = ImmutableList.<NameValuePair>of(
        new BasicNameValuePair("location", location.name()),
        new BasicNameValuePair("format", "json"));
    return new ApiRequest("fetchMegaphone", "GET", "me/megaphones", parameters,
        ApiResponseType.JSON);
  }

  @Override
  @Nullable
  public final JsonNode getResponse(GraphQLMegaphoneLocation location, ApiResponse response) {
    response.checkResponse();
    JsonNode data = response.getResponseNode().get("data");
    // The size check keeps get(0) from being called on an empty array, and the null check runs
    // first to catch a missing "data" key.
    return data != null && data.size() > 0 ? data.get(0) : null;
  }
}
