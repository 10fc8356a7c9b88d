/*
 * Registers the strong persistent data loader experiment by exposing a single specification that
 * links a fixed experiment name to PersistentDataLoaderQuickExperiment, the class that builds its
 * config.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class PersistentDataLoaderQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    @Inject
    public PersistentDataLoaderQuickExperimentSpecificationHolder() {
        // Built once in the constructor and never changed. getSpecifications hands back this same
        // immutable set.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_strong_persistent_data_loader").setQuickExperimentClass(PersistentDataLoaderQuickExperiment.class).build());
    }

    private static PersistentDataLoaderQuickExperimentSpecificationHolder createInstance() {
        return new PersistentDataLoaderQuickExperimentSpecificationHolder();
    }

    /**
     * Not a singleton: every call creates a new holder.
     */
    public static PersistentDataLoaderQuickExperimentSpecificationHolder getInstance() {
        return createInstance();
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
