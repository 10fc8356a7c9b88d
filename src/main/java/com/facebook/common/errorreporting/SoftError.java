/*
 * SoftError is an immutable value read by FbErrorReporterImpl: the category keys the sample
 * counter, the count becomes the "(xN)" suffix, and the frequency decides which reports are kept.
 */
package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

/**
 * A non-fatal error: a category that groups reports, a message and an optional cause. One in
 * samplingFrequency reports of the category is kept.
 */
public class SoftError {
  private final String category;
  private final String message;
  @Nullable private final Throwable cause;
  private final int samplingFrequency;
  private final int count;

  /**
   * Package-private, so outside this package an error can only come from SoftErrorBuilder; values
   * are copied, and later setter calls on the builder do not change this object.
   */
  SoftError(SoftErrorBuilder builder) {
    this.category = builder.category;
    this.message = builder.message;
    this.cause = builder.cause;
    this.samplingFrequency = builder.samplingFrequency;
    this.count = builder.count;
  }

  public static SoftErrorBuilder newBuilder(String category, String message) {
    return new SoftErrorBuilder(category, message);
  }

  /**
   * Uses the builder defaults: no cause, frequency 1 (every report kept) and count 1.
   */
  public static SoftError create(String category, String message) {
    return newBuilder(category, message).build();
  }

  public final String getCategory() {
    return category;
  }

  public final String getMessage() {
    return message;
  }

  @Nullable
  public final Throwable getCause() {
    return cause;
  }

  /**
   * At least 1, because the builder's setter rejects anything lower.
   */
  public final int getSamplingFrequency() {
    return samplingFrequency;
  }

  /**
   * Unchecked by the builder; the reporter only shows it when it is above 1.
   */
  public final int getCount() {
    return count;
  }
}
