/*
 * Receives callbacks for one request's life. onRequestCreated hands over that flow's statistics
 * object, and onResponseBody receives the whole body as one byte array.
 */
package com.facebook.http.observer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Told of each step of an http request's flow, in order: created, started, then either a response
 * (followed by its body once read) or an error.
 */
public interface FbHttpFlowObserver {
  void onRequestCreated(HttpUriRequest request, HttpContext context, HttpFlowStatistics flowStatistics);

  void onRequestStarted(HttpUriRequest request, HttpContext context);

  void onResponseReceived(HttpResponse response, HttpContext context);

  void onResponseBody(byte[] body);

  /**
   * Ends the flow in place of a response when the request fails.
   */
  void onError(IOException e);
}
