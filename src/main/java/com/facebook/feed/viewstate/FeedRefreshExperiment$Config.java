/*
 * Value object built by FeedRefreshExperiment.getConfig; its package-private constructor means
 * only code in this package creates it, and both fields are final.
 */
package com.facebook.feed.viewstate;

import com.google.common.collect.ImmutableSet;

import javax.annotation.concurrent.Immutable;

/**
 * Whether feed refresh is on, and the names of the connection types it applies to.
 */
@Immutable
public class FeedRefreshExperiment$Config {
  public final boolean enabled;
  public final ImmutableSet<String> connectionTypes;

  FeedRefreshExperiment$Config(boolean enabled, ImmutableSet<String> connectionTypes) {
    this.enabled = enabled;
    this.connectionTypes = connectionTypes;
  }
}
