/*
 * Implementations return the events to include, each with a start time and a description.
 */
package com.facebook.common.diagnostics;

import java.util.List;

/**
 * Hands the recent network events to the network part of crash reports.
 */
public interface FbHttpNetworkCustomDataSupplier {
  List<FlightRecorderEvent> getFlightRecorderEvents();
}
