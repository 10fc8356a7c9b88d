/*
 * Describes one API call that takes no parameters: a GET to the mobile.mqttParameters method that
 * asks for JSON. getRequest builds the request, and getResponse runs after the call to turn the
 * reply back into a JSON string.
 */
package com.facebook.push.mqtt.config;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Asks the server for the MQTT connection settings; the answer is the settings' JSON, as text,
 * which MqttConfigManager reads.
 */
public class FetchMqttParametersMethod implements ApiMethod<Void, String> {
  @Inject
  public FetchMqttParametersMethod() {
  }

  public static FetchMqttParametersMethod getInstance() {
    return new FetchMqttParametersMethod();
  }

  @Override
  public final ApiRequest getRequest(Void params) {
    return new ApiRequest(
        "fetchMqttParam",
        "GET",
        "method/mobile.mqttParameters",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("format", "json")),
        ApiResponseType.JSON);
  }

  @Override
  public final String getResponse(Void params, ApiResponse response) {
    response.checkResponse();
    // toString on the Jackson node writes it back out as JSON text, the form that
    // MqttConfigManager.parse reads again with readTree.
    return response.getResponseNode().toString();
  }
}
