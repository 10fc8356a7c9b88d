/*
 * Registers the connection-quality experiment. The constructor builds a one-entry set pairing its
 * experiment name with VideoQualityByConnectionExperiment, and getSpecifications returns that set
 * unchanged on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The experiment that picks the video quality by the connection quality, under its experiment name.
 */
public class VideoQualityByConnectionQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public VideoQualityByConnectionQuickExperimentSpecificationHolder() {
    // Built once per holder; the ImmutableSet cannot be changed by anyone who receives it.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_quality_by_connection")
            .setExperimentClass(VideoQualityByConnectionExperiment.class)
            .build());
  }

  /**
   * Creates a new holder on each call rather than sharing one, so the set is rebuilt each time.
   */
  public static VideoQualityByConnectionQuickExperimentSpecificationHolder getInstance() {
    return new VideoQualityByConnectionQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
