/*
 * Two immutable counters, bytes received and bytes sent, set once at construction.
 */
package com.facebook.device.resourcemonitor;

/**
 * Bytes received and sent over the network.
 */
public class DataUsageBytes {
  public final long rxBytes;
  public final long txBytes;

  public DataUsageBytes(long rxBytes, long txBytes) {
    this.rxBytes = rxBytes;
    this.txBytes = txBytes;
  }
}
