/*
 * Registers the video chaining experiment with the quick experiment framework through one
 * specification that ties the experiment name to VideoChainingExperiment.
 */
package com.facebook.videochaining.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The video chaining experiment, under its experiment name.
 */
public class VideoChainingQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public VideoChainingQuickExperimentSpecificationHolder() {
    // Built once per holder, so getSpecifications returns the same set on every call.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_chaining")
            .setExperimentClass(VideoChainingExperiment.class)
            .build());
  }

  public static VideoChainingQuickExperimentSpecificationHolder getInstance() {
    // Each call returns a new holder with its own set.
    return new VideoChainingQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
