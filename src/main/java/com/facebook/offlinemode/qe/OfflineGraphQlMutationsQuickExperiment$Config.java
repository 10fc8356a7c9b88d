/*
 * Immutable single-flag result of the experiment; the package-private constructor means instances
 * come only from code in this package.
 */
package com.facebook.offlinemode.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the user's group may run GraphQL mutations while offline.
 */
@Immutable
public class OfflineGraphQlMutationsQuickExperiment$Config {
  public final boolean offlineMutationsEnabled;

  OfflineGraphQlMutationsQuickExperiment$Config(boolean offlineMutationsEnabled) {
    this.offlineMutationsEnabled = offlineMutationsEnabled;
  }
}
