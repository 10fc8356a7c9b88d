/*
 * Collects the fields of one SoftError; build may be called more than once, and each call
 * snapshots the current values.
 */
package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

/**
 * Builds a SoftError; by default every report is kept and counts once.
 */
public class SoftErrorBuilder {
  /**
   * Package-private so the SoftError constructor can read the fields directly.
   */
  final String category;
  final String message;
  @Nullable Throwable cause;
  int samplingFrequency = 1;
  int count = 1;

  SoftErrorBuilder(String category, String message) {
    this.category = category;
    this.message = message;
  }

  public final SoftErrorBuilder setCause(@Nullable Throwable cause) {
    this.cause = cause;
    return this;
  }

  /**
   * Zero or less is rejected because the reporter computes count % frequency, and zero would
   * divide by zero.
   */
  public final SoftErrorBuilder setSamplingFrequency(int samplingFrequency) {
    if (samplingFrequency < 1) {
      throw new IllegalArgumentException("Sampling frequency must be at least 1");
    }
    this.samplingFrequency = samplingFrequency;
    return this;
  }

  /**
   * Any value is accepted; the reporter adds "(xN)" only when it is above 1.
   */
  public final SoftErrorBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  public final SoftError build() {
    return new SoftError(this);
  }
}
