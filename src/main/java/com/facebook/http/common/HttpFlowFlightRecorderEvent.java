/*
 * An immutable value pairing a start time with a line of text;
 * NetworkFlightRecorderReportDataSupplier$1 orders such events by this start time.
 */
package com.facebook.http.common;

import com.facebook.common.diagnostics.FlightRecorderEvent;

/**
 * One HTTP request for the network flight recorder: when it started, and a line about it.
 */
public class HttpFlowFlightRecorderEvent implements FlightRecorderEvent {
  private final long startTime;
  private final String description;

  public HttpFlowFlightRecorderEvent(long startTime, String description) {
    this.startTime = startTime;
    this.description = description;
  }

  /**
   * final, so a subclass cannot change the time the comparator sorts on.
   */
  @Override
  public final long getStartTime() {
    return startTime;
  }

  @Override
  public final String getDescription() {
    return description;
  }
}
