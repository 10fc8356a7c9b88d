/*
 * Builds its set of specifications once, in the constructor, and hands out that same immutable set
 * on every call. Each specification pairs an experiment name with the class that turns its
 * parameters into a config.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The photo quick experiments that this app reads, each under its experiment name.
 */
public class PhotoModuleQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public PhotoModuleQuickExperimentSpecificationHolder() {
    // Only these three are listed; the multi-row experiments are left out here, since each app
    // registers its own subclass of them.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_max_number_photos_per_upload")
            .setExperimentClass(MaxNumberPhotosPerUploadQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_new_media_gallery")
            .setExperimentClass(NewMediaGalleryExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_snowflake_pages")
            .setExperimentClass(SnowflakePagesExperiment.class)
            .build());
  }

  /**
   * Makes a new holder on each call instead of sharing one; all of them hold equal sets.
   */
  public static PhotoModuleQuickExperimentSpecificationHolder getInstance() {
    return new PhotoModuleQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The set is immutable, so callers cannot add or drop experiments through it.
    return specifications;
  }
}
