/*
 * Requests a megaphone layout by using its id as the request path and asking for JSON, then hands
 * back the whole response body unchanged.
 */
package com.facebook.megaphone.api;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches the layout that a megaphone names by its id: the views it shows and their content.
 */
public class FetchMegaphoneLayoutMethod implements ApiMethod<String, JsonNode> {

  @Inject
  public FetchMegaphoneLayoutMethod() {
  }

  /**
   * The injector is not used; each call makes a new instance, which holds no state.
   */
  public static FetchMegaphoneLayoutMethod getInstance(InjectorLike injector) {
    return new FetchMegaphoneLayoutMethod();
  }

  @Override
  public final ApiRequest getRequest(String layoutId) {
    ImmutableList<NameValuePair> parameters =
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("format", "json"));
    // The layout id itself is the path, so id "abc" requests the object at path "abc" with
    // format=json.
    return new ApiRequest("fetchMegaphoneLayout", "GET", layoutId, parameters,
        ApiResponseType.JSON);
  }

  @Override
  public final JsonNode getResponse(String layoutId, ApiResponse response) {
    // The response is checked before it is read, so an error response does not come back as a
    // layout.
    response.checkResponse();
    return response.getResponseNode();
  }
}
