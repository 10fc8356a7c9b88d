/*
 * Gathers the fields of an ApiRequest through chained setters. build passes them to the
 * constructor as they are, so any field left unset is null there.
 */
package com.facebook.http.protocol;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Collects an ApiRequest's parts one by one; build() makes the request.
 */
public class ApiRequest$Builder {
  private String name;
  private String method;
  private String relativeUri;
  private List<NameValuePair> parameters;
  private ApiResponseType responseType;

  public final ApiRequest$Builder setName(String name) {
    this.name = name;
    return this;
  }

  public final ApiRequest$Builder setMethod(String method) {
    this.method = method;
    return this;
  }

  public final ApiRequest$Builder setRelativeUri(String relativeUri) {
    this.relativeUri = relativeUri;
    return this;
  }

  public final ApiRequest$Builder setParameters(List<NameValuePair> parameters) {
    // Only the reference is held until build. ApiRequest then copies the list, so changes made to
    // the list after build do not reach the request.
    this.parameters = parameters;
    return this;
  }

  public final ApiRequest$Builder setResponseType(ApiResponseType responseType) {
    this.responseType = responseType;
    return this;
  }

  /**
   * Each call makes a new request from the current values, so one builder can produce several
   * requests.
   */
  public final ApiRequest build() {
    return new ApiRequest(name, method, relativeUri, parameters, responseType);
  }
}
