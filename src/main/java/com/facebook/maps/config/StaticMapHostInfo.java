/*
 * Jackson builds it through the annotated constructor, mapping host_name and expiration_time onto
 * the two final fields, and writes it back under the same names.
 */
package com.facebook.maps.config;

import com.facebook.common.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * The host that serves static map images and the time (ms) after which it may no longer be used;
 * stored in the preferences as JSON.
 */
@Immutable
public class StaticMapHostInfo {
  @JsonProperty("host_name")
  @Nullable
  public final String hostName;

  /**
   * Milliseconds, by the class comment; nothing here compares it with the clock, so checking
   * expiry is left to the caller.
   */
  @JsonProperty("expiration_time")
  public final long expirationTime;

  @JsonCreator
  public StaticMapHostInfo(
      @JsonProperty("host_name") @Nullable String hostName,
      @JsonProperty("expiration_time") long expirationTime) {
    this.hostName = hostName;
    this.expirationTime = expirationTime;
  }

  /** A host info without a host name is of no use, whatever its expiry. */
  public final boolean isValid() {
    return !StringUtil.isEmpty(hostName);
  }
}
