/*
 * Posts one event for a megaphone and reads the server's answer as a boolean.
 */
package com.facebook.megaphone.api;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Tells the server what the viewer did with a megaphone (seen, accepted, dismissed), so it stops
 * or goes on showing it. The server answers true when it took the event.
 */
public class LogMegaphoneMethod implements ApiMethod<LogMegaphoneParams, Boolean> {

  @Inject
  public LogMegaphoneMethod() {
  }

  /**
   * Unlike the sibling methods, this takes no injector; each call builds a new instance.
   */
  public static LogMegaphoneMethod getInstance() {
    return new LogMegaphoneMethod();
  }

  @Override
  public final ApiRequest getRequest(LogMegaphoneParams params) {
    ImmutableList<NameValuePair> parameters = ImmutableList.<NameValuePair>of(
        new BasicNameValuePair("event", params.event),
        new BasicNameValuePair("format", "json"));
    // The path is the megaphone id followed by "/events", so id "123" posts to "123/events" with
    // the event sent as a parameter.
    return new ApiRequest("logMegaphone", "POST", params.megaphoneId + "/events", parameters,
        ApiResponseType.JSON);
  }

  @Override
  public final Boolean getResponse(LogMegaphoneParams params, ApiResponse response) {
    response.checkResponse();
    // Jackson's asBoolean gives false for a body it cannot read as a boolean, such as an object or
    // an array.
    return Boolean.valueOf(response.getResponseNode().asBoolean());
  }
}
