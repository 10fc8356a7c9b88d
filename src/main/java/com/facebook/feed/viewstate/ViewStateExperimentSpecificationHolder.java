/*
 * Supplies the quick-experiment registry with three specifications. Each pairs an experiment name
 * with the class that builds its config, and UnseenFringingExperiment is one of them.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ViewStateExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    /**
     * Built once per instance, and getInstance creates a new holder on each call, so every call
     * builds its own set.
     */
    private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("fb4a_feed_minimap").setExperimentClass(MinimapExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_newsfeed_refresh_events_12_04").setExperimentClass(FeedRefreshExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_feed_unseen_fringing").setExperimentClass(UnseenFringingExperiment.class).build());

    private static ViewStateExperimentSpecificationHolder createInstance() {
        return new ViewStateExperimentSpecificationHolder();
    }

    @Inject
    public ViewStateExperimentSpecificationHolder() {
    }

    public static ViewStateExperimentSpecificationHolder getInstance() {
        return createInstance();
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        // Returns the ImmutableSet itself; callers cannot change it, because its mutators throw.
        return this.specifications;
    }
}
