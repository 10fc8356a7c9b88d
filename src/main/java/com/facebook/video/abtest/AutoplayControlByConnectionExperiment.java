/*
 * Turns the experiment's parameters into an immutable config: the enabled switch, off by default,
 * and a minimum connection quality. AutoplayControlByConnectionQuickExperimentSpecificationHolder
 * registers this class under the experiment's name.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.http.observer.ConnectionQuality;

import javax.inject.Inject;

/**
 * Whether feed videos autoplay only on a connection of at least some quality. It holds no state,
 * so each getInstance() call builds a new one.
 */
public class AutoplayControlByConnectionExperiment
    implements QuickExperiment<AutoplayControlByConnectionExperiment$Config> {

  @Inject
  public AutoplayControlByConnectionExperiment() {
  }

  public static AutoplayControlByConnectionExperiment getInstance() {
    return new AutoplayControlByConnectionExperiment();
  }

  /**
   * "min_connection_quality" names a ConnectionQuality constant; absent or unknown, UNKNOWN is the
   * minimum, which every connection meets.
   */
  @Override
  public final AutoplayControlByConnectionExperiment$Config getConfig(QuickExperimentParameters params) {
    // Builds a fresh config from the given parameters on every call and caches nothing; with no
    // parameters set, autoplay control is off.
    return new AutoplayControlByConnectionExperiment$Config(
        params.getBoolean("enabled", false),
        params.get("min_connection_quality", ConnectionQuality.UNKNOWN));
  }
}
