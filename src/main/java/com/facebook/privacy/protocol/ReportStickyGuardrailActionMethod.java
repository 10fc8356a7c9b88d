/*
 * Builds the POST request that reports one guardrail event, and reads the server's answer.
 * getRequest flattens ReportStickyGuardrailActionParams into name-value pairs, and getResponse
 * turns the reply into a Boolean.
 */
package com.facebook.privacy.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Tells the server what the viewer did with the sticky privacy guardrail (accepted, declined or
 * dismissed the suggested audience), with the guardrail config and both privacy options.
 */
public class ReportStickyGuardrailActionMethod implements ApiMethod<ReportStickyGuardrailActionParams, Boolean> {
  /**
   * Returns a new object on each call; the class has no state, so any instance serves.
   */
  public static ReportStickyGuardrailActionMethod getInstance() {
    return new ReportStickyGuardrailActionMethod();
  }

  @Inject
  public ReportStickyGuardrailActionMethod() {
  }

  @Override
  public final ApiRequest getRequest(ReportStickyGuardrailActionParams params) {
    List<NameValuePair> query = Lists.newArrayList();
    // Locale.US keeps the lowercasing fixed: in a Turkish locale DISMISSED would otherwise become
    // dısmıssed. ACCEPTED is sent as accepted.
    query.add(new BasicNameValuePair("event", params.event.name().toLowerCase(Locale.US)));
    // String.valueOf receives a boxed Long here, so a null time is sent as the text null.
    query.add(new BasicNameValuePair("event_time", String.valueOf(params.eventTime)));
    query.add(new BasicNameValuePair("config_timestamp", String.valueOf(params.configTimestamp)));
    query.add(new BasicNameValuePair("current_privacy", params.currentPrivacyJson));
    query.add(new BasicNameValuePair("suggested_privacy", params.suggestedPrivacyJson));
    // Asks for a JSON body, which matches ApiResponseType.JSON below.
    query.add(new BasicNameValuePair("format", "json"));
    return new ApiRequest("reportStickyGuardrailAction", "POST", "me/sticky_guardrail_events", query, ApiResponseType.JSON);
  }

  @Override
  public final Boolean getResponse(ReportStickyGuardrailActionParams params, ApiResponse apiResponse) {
    // Throws on an error answer; otherwise the server says whether it recorded the event.
    apiResponse.validateResponse();
    return Boolean.valueOf(apiResponse.getResponseNode().asBoolean());
  }
}
