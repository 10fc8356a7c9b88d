/*
 * Each event keeps a start time and a description, which FbHttpNetworkCustomDataSupplier passes
 * on.
 */
package com.facebook.common.diagnostics;

/**
 * One recorded event for a crash report's flight recorder: when it started, and what it was.
 */
public interface FlightRecorderEvent {
  long getStartTime();

  String getDescription();
}
