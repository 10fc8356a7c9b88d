/*
 * Registers seven video experiments at once. The constructor pairs each experiment name with the
 * class given to the registry for it, and getSpecifications returns that fixed set on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The video quick experiments that this app reads, each under its experiment name.
 */
public class VideoQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public VideoQuickExperimentSpecificationHolder() {
    // The set is built once here and cannot be changed afterwards. A new experiment must be added
    // as another builder entry inside this call, with both its name and class set before build.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_buffer_manager")
            .setExperimentClass(VideoBufferManagerExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_inline_video_player")
            .setExperimentClass(InlineVideoPlayerExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_new_video_api_integration")
            .setExperimentClass(NewVideoApiIntegrationExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_codec_vp9")
            .setExperimentClass(VideoCodecVP9Experiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_inline_pivots_redesign")
            .setExperimentClass(VideoInlinePivotsRedesignExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_pivot_channel")
            .setExperimentClass(VideoPivotChannelExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_video_prefetch")
            .setExperimentClass(VideoPrefetchExperiment.class)
            .build());
  }

  /**
   * Creates a new holder on each call, so the seven specifications are rebuilt each time rather
   * than shared.
   */
  public static VideoQuickExperimentSpecificationHolder getInstance() {
    return new VideoQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
