/*
 * Registers the composer's quick experiments with the experiment framework. There is one
 * specification, named android_offline_posting, whose config OfflinePostingQuickExperiment builds
 * from the experiment's parameters.
 */
package com.facebook.composer.publish.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The experiments of publishing from the composer: offline posting.
 */
public class ComposerPublishQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public ComposerPublishQuickExperimentSpecificationHolder() {
    // Built once per holder and immutable, so getSpecifications can hand every caller the same
    // set.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_offline_posting")
            .setExperimentClass(OfflinePostingQuickExperiment.class)
            .build());
  }

  /**
   * Makes a new holder on every call; the injector is not used.
   */
  public static ComposerPublishQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new ComposerPublishQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
