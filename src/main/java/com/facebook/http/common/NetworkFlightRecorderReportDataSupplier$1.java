/*
 * A stateless comparator, so one instance can serve any number of sorts.
 */
package com.facebook.http.common;

import com.facebook.common.diagnostics.FlightRecorderEvent;

import java.util.Comparator;

/**
 * Orders flight recorder events by start time, earliest first.
 */
final class NetworkFlightRecorderReportDataSupplier$1 implements Comparator<FlightRecorderEvent> {
  @Override
  public final int compare(FlightRecorderEvent first, FlightRecorderEvent second) {
    long firstStart = first.getStartTime();
    long secondStart = second.getStartTime();
    // Compares instead of subtracting, because casting the difference of two longs to int can
    // overflow; for example, starts 5 and 9 give -1.
    return firstStart < secondStart ? -1 : (firstStart == secondStart ? 0 : 1);
  }
}
