/*
 * Turns experiment parameters into a FeedRefreshExperiment$Config: getConfig reads the enabled
 * flag and splits the connection type list into a set. The class has no fields, so any instance
 * gives the same result for the same parameters.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Whether the feed refreshes itself, and on which connection types (a comma-separated list of
 * connection type names in "connection_types").
 */
public class FeedRefreshExperiment implements QuickExperiment<FeedRefreshExperiment$Config> {

  @Inject
  public FeedRefreshExperiment() {
  }

  /** Each call builds a new instance; the experiment holds no state. */
  public static FeedRefreshExperiment getInstance(@Nullable InjectorLike injector) {
    return new FeedRefreshExperiment();
  }

  /**
   * Example: connection_types "wifi, ,mobile" splits on commas and trims to "wifi", "", "mobile";
   * the empty entry is dropped, giving {wifi, mobile}, and any repeated names collapse into one in
   * the set.
   */
  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // Missing parameters leave refresh off on every connection type.
    return new FeedRefreshExperiment$Config(
        parameters.getBoolean("enabled", false),
        ImmutableSet.copyOf(Splitter.on(',').trimResults().omitEmptyStrings()
            .split(parameters.getString("connection_types", ""))));
  }
}
