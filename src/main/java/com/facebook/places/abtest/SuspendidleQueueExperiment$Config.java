/*
 * Immutable value with one public final flag, named enable here, set once by the package-private
 * constructor.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the idle queue is suspended.
 */
@Immutable
public class SuspendidleQueueExperiment$Config {
  public final boolean enable;

  // The byte only tells this constructor apart and is not kept.
  SuspendidleQueueExperiment$Config(boolean enable, byte unused) {
    this.enable = enable;
  }
}
