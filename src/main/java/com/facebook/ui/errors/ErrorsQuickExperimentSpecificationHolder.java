/*
 * Registers the connectivity banner experiment with the quick experiment registry through a single
 * specification that pairs the experiment name with its class.
 * ConnectivityBannerQuickExperimentController reads the config for that same class.
 */
package com.facebook.ui.errors;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ErrorsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  private static ErrorsQuickExperimentSpecificationHolder createInstance() {
    return new ErrorsQuickExperimentSpecificationHolder();
  }

  @Inject
  public ErrorsQuickExperimentSpecificationHolder() {
    // Builds the set once per holder, with one enabled specification; getSpecifications returns
    // this same set on every call.
    this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("fb4a_connectivity_banner").setExperimentClass(ConnectivityBannerQuickExperiment.class).enable().build());
  }

  public static ErrorsQuickExperimentSpecificationHolder getInstance() {
    return createInstance();
  }

  public final Set<QuickExperimentSpecification> getSpecifications() {
    return this.specifications;
  }
}
