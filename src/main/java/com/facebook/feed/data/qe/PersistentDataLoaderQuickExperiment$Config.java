/*
 * Carries one experiment boolean; the package-private constructor is the only place it is set, and
 * the final field keeps it fixed afterwards.
 */
package com.facebook.feed.data.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether feed data loaders are kept for reuse instead of being rebuilt.
 */
@Immutable
public class PersistentDataLoaderQuickExperiment$Config {
  public final boolean persistDataLoader;

  PersistentDataLoaderQuickExperiment$Config(boolean persistDataLoader) {
    this.persistDataLoader = persistDataLoader;
  }
}
