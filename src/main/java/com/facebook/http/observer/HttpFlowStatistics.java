/*
 * Carries one request's measurements. The engine name and the bandwidth manager are fixed at
 * creation; the network type and subtype may be set later and may be null.
 */
package com.facebook.http.observer;

import javax.annotation.Nullable;

/**
 * What one http request's flow is measured by: the engine that ran it and the network it ran on.
 */
public class HttpFlowStatistics {
  private final String executorName;
  private final DownloadBandwidthManager downloadBandwidthManager;
  @Nullable private String networkType;
  @Nullable private String networkSubtype;

  public HttpFlowStatistics(
      String executorName, DownloadBandwidthManager downloadBandwidthManager) {
    this.executorName = executorName;
    this.downloadBandwidthManager = downloadBandwidthManager;
  }

  /**
   * The network fields are neither volatile nor synchronized, so a write from one thread is
   * visible to another only through some other synchronization.
   */
  public void setNetworkType(@Nullable String networkType) {
    this.networkType = networkType;
  }

  public void setNetworkSubtype(@Nullable String networkSubtype) {
    this.networkSubtype = networkSubtype;
  }
}
