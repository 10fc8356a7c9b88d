/*
 * Lists the face recognition quick experiments for the registry. There is one specification, named
 * android_prefilled_tags and tied to PreFilledTagQuickExperiment. The set is built once per holder
 * in the constructor and returned as is, and getInstance builds a new holder on every call.
 */
package com.facebook.facerec.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The face recognition quick experiments, each under its experiment name.
 */
public class FaceRecQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public FaceRecQuickExperimentSpecificationHolder() {
    // Built with ImmutableSet, so callers of getSpecifications cannot change the holder's list.
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of(
        QuickExperimentSpecification.newBuilder().setName("android_prefilled_tags").setExperimentClass(PreFilledTagQuickExperiment.class).build());
  }

  public static FaceRecQuickExperimentSpecificationHolder getInstance() {
    return new FaceRecQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
