/*
 * Turns the buffer manager experiment's parameters into a VideoBufferManagerExperiment$Config and
 * fills each missing parameter with a default. One instance is kept app-wide, built the first time
 * getInstance is given an injector.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoBufferManagerExperiment implements QuickExperiment<VideoBufferManagerExperiment$Config> {

  private static volatile VideoBufferManagerExperiment instance;

  /**
   * Returns null, and caches nothing, when called with a null injector before the first build.
   */
  public static VideoBufferManagerExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoBufferManagerExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // Scope-set state is saved first and restored in the outer finally, and the singleton
          // scope is left in the inner finally, so both unwind even if construction fails.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new VideoBufferManagerExperiment();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public VideoBufferManagerExperiment() {
  }

  /**
   * Unless the experiment sets them, downloads are throttled only with a session on a good
   * connection, one fetch is 64 KB to 1 MB, and 256 KB is forced after 5 s without headroom.
   */
  @Override
  public final VideoBufferManagerExperiment$Config getConfig(QuickExperimentParameters params) {
    // ignore_stopped_sessions is the only flag that defaults to true. The L suffix makes each byte
    // product a long, e.g. 64 * 1024L = 65,536. The arguments follow the constructor's order.
    return new VideoBufferManagerExperiment$Config(
        params.getBoolean("ignore_bandwidth_trigger", false),
        params.get("min_connection_quality", ConnectionQuality.GOOD),
        params.getBoolean("throttle_without_session", false),
        params.getBoolean("throttle_video_view", false),
        params.getBoolean("ignore_stopped_sessions", true),
        params.getInt("scaling_mode", 0),
        params.getInt("scaled_offset_secs", 0),
        params.getLong("min_bytes_to_fetch", 64 * 1024L),
        params.getLong("max_bytes_to_fetch", 1024 * 1024L),
        params.getLong("no_headroom_cutoff_ms", 5000L),
        params.getLong("forced_bytes_to_fetch", 256 * 1024L));
  }
}
