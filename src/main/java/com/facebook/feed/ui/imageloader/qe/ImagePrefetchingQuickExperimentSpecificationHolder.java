/*
 * Registers one quick experiment, named image_prefetching_experiment and backed by
 * ImagePrefetchingQuickExperiment, and hands it out through getSpecifications. The specification
 * is built once per holder when the field is initialized, so each getSpecifications call on that
 * holder returns the same set.
 */
package com.facebook.feed.ui.imageloader.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ImagePrefetchingQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  /**
   * ImmutableSet keeps callers of getSpecifications from changing the registered specification.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("image_prefetching_experiment")
          .setQuickExperimentClass(ImagePrefetchingQuickExperiment.class)
          .build());

  @Inject
  public ImagePrefetchingQuickExperimentSpecificationHolder() {
  }

  /**
   * Each call goes through create and returns a new holder instead of a shared one.
   */
  public static ImagePrefetchingQuickExperimentSpecificationHolder getInstance() {
    return create();
  }

  private static ImagePrefetchingQuickExperimentSpecificationHolder create() {
    return new ImagePrefetchingQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return this.specifications;
  }
}
