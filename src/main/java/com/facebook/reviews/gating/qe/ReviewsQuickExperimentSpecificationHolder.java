/*
 * Registers the reviews experiments by pairing each experiment name with the QuickExperiment class
 * that turns its parameters into a Config. getSpecifications exposes that set through the
 * QuickExperimentSpecificationHolder interface.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ReviewsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  private static ReviewsQuickExperimentSpecificationHolder create() {
    return new ReviewsQuickExperimentSpecificationHolder();
  }

  @Inject
  public ReviewsQuickExperimentSpecificationHolder() {
    // Seven specifications are built once per holder into an ImmutableSet. The set keeps insertion
    // order and rejects changes, so callers of getSpecifications cannot add or remove entries.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_reviews_netego_autoscroll")
            .setQuickExperimentClass(ReviewsNetegoUnitAutoScrollQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_reviews_card_on_pages_refresh")
            .setQuickExperimentClass(ReviewsPagesCardRedesignQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_review_composer_refresh")
            .setQuickExperimentClass(ReviewComposerRefreshQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_review_permalink_redesign_2")
            .setQuickExperimentClass(ReviewStoryRedesignQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_reviews_list_redesign")
            .setQuickExperimentClass(ReviewsListRedesignQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_review_badge")
            .setQuickExperimentClass(ReviewBadgeQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_review_composer_slider")
            .setQuickExperimentClass(ReviewComposerSliderQE.class)
            .build()
        );
  }

  /**
   * Not cached: every call returns a new holder, which rebuilds all seven specifications.
   */
  public static ReviewsQuickExperimentSpecificationHolder getInstance() {
    return create();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same set instance on each call for a given holder.
    return this.specifications;
  }
}
