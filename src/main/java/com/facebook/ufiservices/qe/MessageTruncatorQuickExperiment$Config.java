/*
 * An immutable holder of six character counts, set once in the constructor and read through
 * getters. Nothing checks the values, so zero or negative lengths pass through unchanged.
 */
package com.facebook.ufiservices.qe;

import javax.annotation.concurrent.Immutable;

/**
 * The truncation lengths of MessageTruncatorQuickExperiment, in characters.
 */
@Immutable
public class MessageTruncatorQuickExperiment$Config {
  private final int defaultLength;
  private final int nonLatinLength;
  private final int smallScreenLength;
  private final int normalScreenLength;
  private final int largeScreenLength;
  private final int xLargeScreenLength;

  /**
   * All parameters are ints in field order, so swapping two compiles silently; callers must keep
   * this order, as getConfig does.
   */
  public MessageTruncatorQuickExperiment$Config(int defaultLength, int nonLatinLength,
      int smallScreenLength, int normalScreenLength, int largeScreenLength, int xLargeScreenLength) {
    this.defaultLength = defaultLength;
    this.nonLatinLength = nonLatinLength;
    this.smallScreenLength = smallScreenLength;
    this.normalScreenLength = normalScreenLength;
    this.largeScreenLength = largeScreenLength;
    this.xLargeScreenLength = xLargeScreenLength;
  }

  public final int getDefaultLength() {
    return defaultLength;
  }

  public final int getNonLatinLength() {
    return nonLatinLength;
  }

  public final int getSmallScreenLength() {
    return smallScreenLength;
  }

  public final int getNormalScreenLength() {
    return normalScreenLength;
  }

  public final int getLargeScreenLength() {
    return largeScreenLength;
  }

  public final int getXLargeScreenLength() {
    return xLargeScreenLength;
  }
}
