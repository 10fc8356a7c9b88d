/*
 * Decides whether video should be played at a low bitrate. It combines a quick-experiment config,
 * the current connection quality, and whether the device supports H.264 profile decoding, which is
 * probed once at construction. getInstance creates one shared instance lazily, using
 * double-checked locking inside the injector's scope set and singleton scope. Each call to
 * shouldUseLowBitrate reads the config and logs experiment exposure before choosing by the
 * config's mode.
 */
package com.facebook.video.engine;

import com.facebook.video.abtest.VideoQualityByConnectionExperiment$Config;
import android.os.Build;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.abtest.VideoQualityByConnectionExperiment;
import com.google.android.exoplayer.MediaCodecUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoQualitySelector {
  /**
   * Volatile, so the unsynchronized first check in getInstance sees either null or a fully built
   * instance.
   */
  private static volatile VideoQualitySelector instance;
  private final FbDataConnectionManager connectionManager;
  private final VideoQualityByConnectionExperiment experiment;
  private final QuickExperimentController quickExperimentController;
  /**
   * False before Jelly Bean, and also false when the codec probe throws IllegalArgumentException.
   */
  private final boolean hardwareDecodeSupported;

  private static VideoQualitySelector createInstance(InjectorLike injector) {
    return new VideoQualitySelector(FbDataConnectionManager.getInstance(injector),
        VideoQualityByConnectionExperiment.getInstance(),
        QuickExperimentControllerImpl.getInstance(injector));
  }

  @Inject
  public VideoQualitySelector(
      FbDataConnectionManager dataConnectionManager,
      VideoQualityByConnectionExperiment experiment,
      QuickExperimentController quickExperimentController
  ) {
    connectionManager = dataConnectionManager;
    this.experiment = experiment;
    this.quickExperimentController = quickExperimentController;
    boolean hardwareDecodeSupported = false;
    // MediaCodec is only available from API 16, so older devices skip the probe.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      try {
        hardwareDecodeSupported = MediaCodecUtil.isH264ProfileSupported();
      } catch (IllegalArgumentException e) {
        // ignore, stays false
      }
    }
    this.hardwareDecodeSupported = hardwareDecodeSupported;
  }

  /**
   * Lazily creates the shared instance inside the singleton scope.
   */
  public static VideoQualitySelector getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoQualitySelector.class) {
        // With a null injector nothing is created and null is returned, though a later call that
        // passes an injector can still create the instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scopes are entered in order and left in reverse order in finally blocks, so both
          // are restored even if createInstance throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }

  public final boolean shouldUseLowBitrate() {
    VideoQualityByConnectionExperiment$Config config = quickExperimentController.getConfig(experiment);
    // Exposure is logged on every call, whichever branch decides the result.
    quickExperimentController.logExposure(experiment);
    switch (config.useLowBitrate) {
      case NEVER:
        return false;
      case ALWAYS:
        return true;
      case ON_POOR_CONNECTION:
        ConnectionQuality connectionQuality = connectionManager.getConnectionQuality();
        // UNKNOWN quality never lowers the bitrate. Otherwise the answer is true only when the
        // quality's enum position comes before the threshold's; a quality equal to the threshold
        // gives false.
        return connectionQuality == ConnectionQuality.UNKNOWN ? false :
            connectionQuality.compareTo(config.connectionQualityThreshold) < 0;
      case ON_BASELINE_PROFILE_DEVICE:
        // Low bitrate is chosen only when the H.264 profile probe reported no support.
        return !hardwareDecodeSupported;
      default:
        // Any other mode falls back to the normal bitrate.
        return false;
    }
  }
}
