/*
 * Implements Lazy over VideoPlayCountExperiment.getInstance(), keeping its result in one field.
 */
package com.facebook.video.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the experiment on first get() and keeps it; the experiment needs nothing from the
 * injector.
 */
public class Lazy_VideoPlayCountExperiment__com_facebook_video_abtest_VideoPlayCountExperiment__INJECTED_BY_TemplateInjector
    implements Lazy<VideoPlayCountExperiment> {
  private VideoPlayCountExperiment instance;

  Lazy_VideoPlayCountExperiment__com_facebook_video_abtest_VideoPlayCountExperiment__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
  }

  @Override
  public final synchronized VideoPlayCountExperiment get() {
    if (instance == null) {
      instance = VideoPlayCountExperiment.getInstance();
    }
    return instance;
  }
}
