/*
 * Registers the offline-mode quick experiments by building an immutable set of two specifications,
 * each pairing an experiment name with the class that produces its config. getSpecifications
 * returns that set.
 */
package com.facebook.offlinemode.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class OfflineModeQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
	private final ImmutableSet<QuickExperimentSpecification> specifications;

    private static OfflineModeQuickExperimentSpecificationHolder createInstance() {
        return new OfflineModeQuickExperimentSpecificationHolder();
    }
    
    @Inject
    public OfflineModeQuickExperimentSpecificationHolder() {
        // Only the "android_likes_on_graphql" specification calls setFlagged. The set is built
        // once per holder and cannot be changed afterwards.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_offline_graphql_mutations").setExperimentClass(OfflineGraphQlMutationsQuickExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_likes_on_graphql").setExperimentClass(GraphQlLikesQuickExperiment.class).setFlagged().build());
    }
    
    /**
     * No caching here: each call builds a new holder and a new specification set.
     */
    public static OfflineModeQuickExperimentSpecificationHolder getInstance() {
        return createInstance();
    }
    
    @Override
    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
