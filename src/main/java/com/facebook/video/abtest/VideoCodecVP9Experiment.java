/*
 * Builds the VP9 codec config from three boolean parameters, each false unless set. One app-wide
 * instance is used, which getInstance creates inside the injector's singleton scope.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether videos play through ExoPlayer, whether VP9 streams are used, and whether sponsored videos
 * take part.
 */
@Singleton
public class VideoCodecVP9Experiment implements QuickExperiment<VideoCodecVP9Experiment$Config> {
  private static volatile VideoCodecVP9Experiment instance;

  @Inject
  public VideoCodecVP9Experiment() {
  }

  public static VideoCodecVP9Experiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoCodecVP9Experiment.class) {
        // A null injector before the first build leaves instance unset and returns null; the next
        // call with an injector builds it.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // State saved here is restored in the outer finally, after the singleton scope is exited
          // in the inner one, even when the constructor throws.
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new VideoCodecVP9Experiment();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final VideoCodecVP9Experiment$Config getConfig(QuickExperimentParameters params) {
    // A fresh config is built on every call; the three flags are independent, so VP9 can be on
    // while ExoPlayer is off.
    return new VideoCodecVP9Experiment$Config(
        params.getBoolean("enable_exoplayer", false),
        params.getBoolean("enable_vp9", false),
        params.getBoolean("support_sponsored", false));
  }
}
