/*
 * Holds one immutable description of an API request, made directly or through newBuilder.
 * SingleMethodRunnerImpl reads its fields to build the HTTP request.
 */
package com.facebook.http.protocol;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * A request of the server API: a name for logging, the HTTP method, the path relative to the API
 * host, the parameters and how the response is to be read.
 */
public class ApiRequest {
  private final String friendlyName;
  private final String method;
  private final String relativeUri;
  private final ImmutableList<NameValuePair> parameters;
  private final ApiResponseType responseType;

  public ApiRequest(String friendlyName, String method, String relativeUri,
      List<NameValuePair> parameters, ApiResponseType responseType) {
    this.friendlyName = friendlyName;
    this.method = method;
    this.relativeUri = relativeUri;
    // Copying into an ImmutableList keeps later changes to the caller's list out of the request. A
    // null list becomes an empty one, so readers never see null. ImmutableList.copyOf throws on
    // null elements.
    this.parameters = parameters == null
        ? ImmutableList.<NameValuePair>of()
        : ImmutableList.copyOf(parameters);
    this.responseType = responseType;
  }

  public static ApiRequest$Builder newBuilder() {
    return new ApiRequest$Builder();
  }

  public final String getFriendlyName() {
    return friendlyName;
  }

  public final String getMethod() {
    return method;
  }

  public final String getRelativeUri() {
    return relativeUri;
  }

  public final ImmutableList<NameValuePair> getParameters() {
    return parameters;
  }

  /**
   * Is null when the builder never set it.
   */
  public final ApiResponseType getResponseType() {
    return responseType;
  }
}
