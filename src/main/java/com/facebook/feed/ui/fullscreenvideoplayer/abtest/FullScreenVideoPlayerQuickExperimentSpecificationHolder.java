/*
 * Builds one immutable set of two specifications and hands that same set to every caller. Each
 * specification names an experiment and the class that turns its parameters into a config.
 */
package com.facebook.feed.ui.fullscreenvideoplayer.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The full screen video player's quick experiments, each under its experiment name.
 */
public class FullScreenVideoPlayerQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public FullScreenVideoPlayerQuickExperimentSpecificationHolder() {
    // The names are the keys the experiments are known by, and each must stay paired with its
    // class.
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of(
        QuickExperimentSpecification.newBuilder().setName("android_full_screen_player_ufi").setExperimentClass(FullScreenPlayerUfiExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_full_screen_player_hd").setExperimentClass(FullScreenPlayerHdExperiment.class).build());
  }

  /**
   * Builds a fresh holder on every call, each with an equal set.
   */
  public static FullScreenVideoPlayerQuickExperimentSpecificationHolder getInstance() {
    return new FullScreenVideoPlayerQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
