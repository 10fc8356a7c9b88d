/*
 * Turns quick-experiment parameters into a config holding four play-count position strings.
 * getConfig passes the parameters to buildConfig. getInstance builds a new object on every call
 * rather than caching one. getLazy hands the injector to a generated lazy holder instead.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

public class VideoPlayCountExperiment implements QuickExperiment<VideoPlayCountExperiment$Config> {

  public static VideoPlayCountExperiment getInstance() {
    return createInstance();
  }

  private static VideoPlayCountExperiment createInstance() {
    return new VideoPlayCountExperiment();
  }

  @Override
  public final VideoPlayCountExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  public static Lazy<VideoPlayCountExperiment> getLazy(InjectorLike injector) {
    return new Lazy_VideoPlayCountExperiment__com_facebook_video_abtest_VideoPlayCountExperiment__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public VideoPlayCountExperiment() {
  }

  private static VideoPlayCountExperiment$Config buildConfig(QuickExperimentParameters params) {
    // The Config constructor takes its four values by position: bling bar, full screen, nested
    // story, permalink. Reordering these arguments silently swaps settings. Each read passes an
    // enum's DISABLED value as the default.
    return new VideoPlayCountExperiment$Config(params.getString("bling_bar_play_count_position", VideoPlayCountExperiment$BlingBarPlayCountPosition.DISABLED.value), params.getString("full_screen_video_play_count_position", VideoPlayCountExperiment$BlingBarPlayCountPosition.DISABLED.value), params.getString("nested_video_story_position", VideoPlayCountExperiment$NestedVideoStoryCountPosition.DISABLED.value), params.getString("permalink_play_count_position", VideoPlayCountExperiment$PermalinkPlayCountPosition.DISABLED.value));
  }
}
