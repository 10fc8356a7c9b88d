/*
 * Turns an experiment's parameters into an ImageNetworkCapExperiment$Config, using a default for
 * each missing value, and keeps one lazily created instance for all callers.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Caps the concurrent image downloads by connection quality; off unless the group's "enabled"
 * parameter is true, with one more download allowed for each step up in quality by default.
 */
@Singleton
public class ImageNetworkCapExperiment implements QuickExperiment<ImageNetworkCapExperiment$Config> {
  /**
   * volatile, so a thread that reads it without taking the lock still sees a fully constructed
   * object.
   */
  private static volatile ImageNetworkCapExperiment instance;

  @Inject
  public ImageNetworkCapExperiment() {
  }

  /**
   * Double-checked locking: the outer check skips the lock once the instance is set, and the inner
   * check stops two threads that both saw null from each building one.
   */
  public static ImageNetworkCapExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ImageNetworkCapExperiment.class) {
        if (instance == null) {
          instance = new ImageNetworkCapExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // With no parameters set, the result is disabled with caps 1, 2, 3 and 4, from poor to
    // excellent.
    return new ImageNetworkCapExperiment$Config(
        parameters.getBoolean("enabled", false),
        parameters.getInt("poor_cap", 1),
        parameters.getInt("moderate_cap", 2),
        parameters.getInt("good_cap", 3),
        parameters.getInt("excellent_cap", 4));
  }
}
