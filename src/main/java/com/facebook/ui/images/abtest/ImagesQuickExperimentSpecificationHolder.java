/*
 * Holds the fixed set of nine quick experiment specifications for image loading, caching and
 * drawing. Each specification pairs a name string with an experiment class. The set is built in
 * the constructor and handed out unchanged by getSpecifications. getInstance creates a new holder
 * on every call, so the set is rebuilt for each one.
 */
package com.facebook.ui.images.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.ui.images.abtest.drawablehierarchy.DrawableHierarchyExperiment;
import com.facebook.ui.images.abtest.newpipeline.BitmapCacheSizeExperiment;
import com.facebook.ui.images.abtest.newpipeline.NewImagePipelineExperiment;
import com.facebook.ui.images.abtest.newpipeline.NewImagePipelineMessengerExperiment;
import com.facebook.ui.images.abtest.newpipeline.PrioritizationExperiment;
import com.facebook.ui.images.abtest.newpipeline.ProfileThumbnailCacheExperiment;
import com.facebook.ui.images.abtest.newpipeline.ProgressiveJpegExperiment;
import com.facebook.ui.images.abtest.newpipeline.StreamingExperiment;
import com.facebook.ui.images.abtest.newpipeline.StreamingPrioritizationExperiment;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ImagesQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Immutable, so callers of getSpecifications cannot add or remove specifications.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public ImagesQuickExperimentSpecificationHolder() {
    // ImmutableSet.of keeps the insertion order and would keep only one of any elements that are
    // equal under equals. Only the first specification calls enableOption before build; the other
    // eight go straight to build.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_new_image_pipeline_0911")
            .setExperimentClass(NewImagePipelineExperiment.class)
            .enableOption().build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_new_image_pipeline_messenger_1009")
            .setExperimentClass(NewImagePipelineMessengerExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fbandroid_enhanced_profile_picture_caching")
            .setExperimentClass(ProfileThumbnailCacheExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_drawable_hierarchy_0925")
            .setExperimentClass(DrawableHierarchyExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("messenger_image_pipeline_streaming")
            .setExperimentClass(StreamingExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_image_pipeline_prioritization")
            .setExperimentClass(PrioritizationExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_progressive_jpeg_v23")
            .setExperimentClass(ProgressiveJpegExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_image_pipeline_streaming_prioritization_v23")
            .setExperimentClass(StreamingPrioritizationExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_bitmap_cache_size")
            .setExperimentClass(BitmapCacheSizeExperiment.class)
            .build());
  }

  private static ImagesQuickExperimentSpecificationHolder createInstance() {
    return new ImagesQuickExperimentSpecificationHolder();
  }

  public static ImagesQuickExperimentSpecificationHolder getInstance() {
    // No caching: every call constructs a new holder and a new set of specifications.
    return createInstance();
  }

  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the stored immutable set itself, so repeated calls on one holder return the same
    // object.
    return this.specifications;
  }
}
