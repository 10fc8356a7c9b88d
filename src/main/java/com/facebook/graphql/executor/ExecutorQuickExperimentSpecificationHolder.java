/*
 * Registers one quick experiment with the experiment framework. It gives the experiment its name
 * and ties it to the GraphQLDiskCacheSizeExperiment class. Each holder builds this set once in its
 * constructor and never changes it.
 */
package com.facebook.graphql.executor;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.graphql.executor.cache.GraphQLDiskCacheSizeExperiment;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The GraphQL executor's experiments: the size of its disk cache.
 */
public class ExecutorQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public ExecutorQuickExperimentSpecificationHolder() {
    // The set is immutable, so callers of getSpecifications cannot change what is registered.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_graphql_disk_cache_size")
            .setExperimentClass(GraphQLDiskCacheSizeExperiment.class)
            .build());
  }

  public static ExecutorQuickExperimentSpecificationHolder getInstance() {
    // Each call builds a fresh holder rather than sharing one; every holder has an equal one-entry
    // set.
    return new ExecutorQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
