/*
 * Each setter stores its value and returns this, so calls chain before build().
 */
package com.facebook.maps.config;

/**
 * Collects a StaticMapHostInfo's host name and expiry; build() makes it.
 */
public class StaticMapHostInfo$Builder {
  private String hostName;
  /**
   * Stays 0 if setExpirationTime is never called, just as hostName stays null.
   */
  private long expirationTime;

  public final StaticMapHostInfo$Builder setHostName(String hostName) {
    this.hostName = hostName;
    return this;
  }

  public final StaticMapHostInfo$Builder setExpirationTime(long expirationTime) {
    this.expirationTime = expirationTime;
    return this;
  }

  public final StaticMapHostInfo build() {
    return new StaticMapHostInfo(hostName, expirationTime);
  }
}
