/*
 * Defines the contract every http engine meets: execute one request, given its mutable state, its
 * context and a statistics object to fill. The engine also reports its name and availability, and
 * can drop the connections it keeps.
 */
package com.facebook.http.engine;

import com.facebook.http.interfaces.RequestState;
import com.facebook.http.observer.HttpFlowStatistics;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * An http engine that sends one request and returns its response.
 */
public interface HttpRequestExecutor {
  HttpResponse execute(
      HttpUriRequest request,
      RequestState requestState,
      HttpContext context,
      HttpFlowStatistics flowStatistics) throws IOException;

  /** Drops the connections the engine keeps, e.g. after the network changed. */
  void reset();

  /** The engine's name, as recorded in flow statistics and error reports. */
  String getEngineName();

  /**
   * Reports whether this engine can run requests.
   */
  boolean isAvailable();
}
