/*
 * Registers two quick experiments by name, each tied to the experiment class that reads its
 * values. The set is built once per holder and handed back as is by getSpecifications.
 */
package com.facebook.photos.upload.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The media upload quick experiments that this app reads, each under its experiment name.
 */
public class MediaUploadQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public MediaUploadQuickExperimentSpecificationHolder() {
    // Each name string is the key the experiment is looked up by, and each is bound to its class
    // here; changing either one changes which values that class receives.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_upload_auto_retry_policy")
            .setExperimentClass(AutoRetryPolicyQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_upload_cancel_survey")
            .setExperimentClass(CancelSurveyQuickExperiment.class)
            .build());
  }

  /**
   * Ignores the injector and builds a fresh holder on each call, with the same two specifications
   * as the injected one.
   */
  public static MediaUploadQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new MediaUploadQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returned without copying; as an ImmutableSet, callers cannot change it.
    return specifications;
  }
}
