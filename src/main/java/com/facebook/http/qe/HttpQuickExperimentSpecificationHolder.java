/*
 * Builds the fixed set of quick experiment specifications for the http stack. Each entry pairs a
 * server-side experiment name with the class that turns that experiment's parameters into a
 * config. The constructor fills the set once, getSpecifications hands out that same set, and
 * nothing changes it afterwards.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of the http stack that this app reads, each under its experiment name.
 */
public class HttpQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Assigned once in the constructor, and ImmutableSet rejects later changes, so callers of
   * getSpecifications cannot alter it.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public HttpQuickExperimentSpecificationHolder() {
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_network_priority")
            .setExperimentClass(NetworkPriorityExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_udp_priming")
            .setExperimentClass(UDPPrimingQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_image_network_cap")
            .setExperimentClass(ImageNetworkCapExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_liger_http")
            .setExperimentClass(LigerHttpQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_liger_proxy")
            .setExperimentClass(LigerProxyQuickExperiment.class)
            .build());
  }

  /**
   * Makes a new holder, with its own newly built set, on every call instead of sharing one
   * instance.
   */
  public static HttpQuickExperimentSpecificationHolder getInstance() {
    return new HttpQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
