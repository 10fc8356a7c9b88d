/*
 * Hook that lets a component add its own parameters to the device info event it is handed.
 */
package com.facebook.analytics.periodicreporters;

import com.facebook.analytics.logger.HoneyClientEvent;

/**
 * Adds its part of the device's state to the device info event that is reported periodically.
 */
public interface DeviceInfoPeriodicReporterAdditionalInfo {
  void addAdditionalInfo(HoneyClientEvent event);
}
