/*
 * Registers the play count experiment. The constructor builds a one-entry set pairing the
 * experiment name with VideoPlayCountExperiment, and getSpecifications hands out that same set on
 * every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The video play count experiment, under its experiment name.
 */
public class VideoPlayCountQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public VideoPlayCountQuickExperimentSpecificationHolder() {
    // Built once per holder; as an ImmutableSet it cannot be altered by callers that receive it.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_play_count")
            .setExperimentClass(VideoPlayCountExperiment.class)
            .build());
  }

  /**
   * Returns a fresh holder on each call, not a shared one, so each caller gets its own set.
   */
  public static VideoPlayCountQuickExperimentSpecificationHolder getInstance() {
    return new VideoPlayCountQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
