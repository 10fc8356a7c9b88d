/*
 * Declares the quick experiment specification for the fullscreen YouTube player. It holds one spec
 * that names the experiment and binds it to YoutubeFullscreenPlayerExperiment, built in the
 * constructor into an immutable set.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class YoutubeFullscreenPlayerQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder
{
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  /**
   * create goes through here and returns a fresh holder on each call, and each holder builds its
   * own set.
   */
  private static YoutubeFullscreenPlayerQuickExperimentSpecificationHolder createInstance() {
    return new YoutubeFullscreenPlayerQuickExperimentSpecificationHolder();
  }
  
  @Inject
  public YoutubeFullscreenPlayerQuickExperimentSpecificationHolder() {
    this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("video_youtube_fullscreen_player").setExperimentClass(YoutubeFullscreenPlayerExperiment.class).build());
  }
  
  
  public static YoutubeFullscreenPlayerQuickExperimentSpecificationHolder create() {
    return YoutubeFullscreenPlayerQuickExperimentSpecificationHolder.createInstance();
  }
  
  /**
   * Returns the same immutable set on every call, so callers cannot change it.
   */
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return this.specifications;
  }
}
