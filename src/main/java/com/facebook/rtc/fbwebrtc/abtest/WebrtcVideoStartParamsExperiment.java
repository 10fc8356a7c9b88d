/*
 * Turns experiment parameters into a WebrtcVideoStartParamsExperiment$Config and provides one
 * shared instance of the experiment object. getConfig delegates to readConfig, which reads each
 * key with a default of 0, -1.0 or null so the Config getters see an absent key as unset.
 * getInstance creates the instance lazily under a class lock inside the injector's singleton scope
 * and returns the same object on later calls.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebrtcVideoStartParamsExperiment implements QuickExperiment<WebrtcVideoStartParamsExperiment$Config> {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully constructed
     * object.
     */
    private static volatile WebrtcVideoStartParamsExperiment instance;

  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return readConfig(params);
  }
  
  /**
   * Arguments are positional, and many adjacent ones share a type, so a reordered key still
   * compiles but fills the wrong field; the order must match the Config constructor. The trailing
   * (byte)0 selects the package-private constructor.
   */
  private static WebrtcVideoStartParamsExperiment$Config readConfig(QuickExperimentParameters params) {
    return new WebrtcVideoStartParamsExperiment$Config(
        params.getInt("video_send_min_bitrate", 0),
        params.getInt("video_send_start_bitrate", 0),
        params.getInt("video_send_max_bitrate", 0),
        params.getString("boosted_networks", (String)null),
        params.getFloat("start_bitrate_boost_rate", -1.0f),
        params.getInt("video_send_frame_rate", 0),
        params.getInt("video_send_frame_width", 0),
        params.getInt("video_send_frame_height", 0),
        params.getInt("local_video_trigger_no_incoming_audio_ms", 0),
        params.getInt("remote_video_trigger_no_incoming_audio_ms", 0),
        params.getFloat("local_video_trigger_audio_loss_percentage", -1.0f),
        params.getFloat("remote_video_trigger_audio_loss_percentage", -1.0f),
        params.getInt("local_video_resume_test_interval_ms", 0),
        params.getInt("remote_video_resume_test_interval_ms", 0),
        params.getInt("local_video_resume_max_audio_interval_ms", 0),
        params.getInt("remote_video_resume_max_audio_interval_ms", 0),
        params.getFloat("local_video_resume_max_packet_loss", -1.0f),
        params.getFloat("remote_video_resume_max_packet_loss", -1.0f),
        params.getInt("local_video_resume_min_audio_bwe", 0),
        params.getInt("remote_video_resume_min_audio_bwe", 0),
        params.getInt("local_video_resume_throttling_time_ms", 0),
        params.getInt("local_video_resume_throttled_bw_bps", 0),
        (byte)0
    );
  }
  
  // Creates the singleton once, inside the injector's singleton scope.
  public static WebrtcVideoStartParamsExperiment getInstance(@Nullable InjectorLike injectorLike) {
    // The unlocked check lets calls after creation skip synchronization; the check is repeated
    // inside the lock because another thread may have created the instance meanwhile.
    if (instance == null) {
      synchronized (WebrtcVideoStartParamsExperiment.class) {
        // With a null injector and no instance yet, nothing is created and null is returned.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.save();
          try {
            InjectorThreadStack enterScope = injectorLike.getScope(SingletonScope.class).enterScope();
            try {
              injectorLike.getApplicationInjector();
              instance = createInstance();
            } finally {
              // Both exits sit in finally blocks, so the scope and the saved ScopeSet state are
              // restored even if creation throws; the scope is exited before the state is
              // restored, reversing the order of entry.
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
  
  @Inject
  public WebrtcVideoStartParamsExperiment() {}
  
  private static WebrtcVideoStartParamsExperiment createInstance() {
    return new WebrtcVideoStartParamsExperiment();
  }
}
