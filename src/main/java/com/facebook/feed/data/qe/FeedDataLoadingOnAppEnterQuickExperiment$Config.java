/*
 * Immutable holder for one quick-experiment flag, set once by the package-private constructor and
 * read through a public final field.
 */
package com.facebook.feed.data.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the feed starts loading as the app comes to the front.
 */
@Immutable
public class FeedDataLoadingOnAppEnterQuickExperiment$Config {
  public final boolean isEnabled;

  FeedDataLoadingOnAppEnterQuickExperiment$Config(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }
}
