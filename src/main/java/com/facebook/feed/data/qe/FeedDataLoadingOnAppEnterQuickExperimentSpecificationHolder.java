/*
 * Registers the app-enter feed data loading experiment by exposing a one-element set that pairs a
 * fixed experiment name with the class that builds its config.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    @Inject
    public FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder() {
        // The name is a constant here, not resolved at runtime through a name utility.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_feed_data_loading_on_app_enter").setQuickExperimentClass(FeedDataLoadingOnAppEnterQuickExperiment.class).build());
    }

    private static FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder createInstance() {
        return new FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder();
    }

    /**
     * Not cached: each call builds a new holder with its own set.
     */
    public static FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder getInstance() {
        return createInstance();
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
