/*
 * Registers the memory-cache prefill experiment under a fixed name by exposing a one-element set
 * that pairs the name with FeedPrefillMemoryCacheExperiment, the class that builds its config.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class FeedPrefillMemoryCacheQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    @Inject
    public FeedPrefillMemoryCacheQuickExperimentSpecificationHolder() {
        // The set is immutable and built once per holder, so getSpecifications returns the same
        // single entry every time.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_feed_prefill_memory_cache").setQuickExperimentClass(FeedPrefillMemoryCacheExperiment.class).build());
    }

    private static FeedPrefillMemoryCacheQuickExperimentSpecificationHolder createInstance() {
        return new FeedPrefillMemoryCacheQuickExperimentSpecificationHolder();
    }

    /**
     * Each call returns a new holder rather than a shared one.
     */
    public static FeedPrefillMemoryCacheQuickExperimentSpecificationHolder getInstance() {
        return createInstance();
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
