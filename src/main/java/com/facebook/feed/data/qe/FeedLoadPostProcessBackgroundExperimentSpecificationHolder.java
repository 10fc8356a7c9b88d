/*
 * Registers the background post-processing experiment by wrapping it in a one-element
 * specification set. The experiment singleton is obtained first. Its resolved name is read once,
 * in the constructor, so the stored specification keeps that name for the holder's lifetime.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class FeedLoadPostProcessBackgroundExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    private final FeedLoadPostProcessBackgroundExperiment experiment;
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    @Inject
    public FeedLoadPostProcessBackgroundExperimentSpecificationHolder(FeedLoadPostProcessBackgroundExperiment feedLoadPostProcessBackgroundExperiment) {
        this.experiment = feedLoadPostProcessBackgroundExperiment;
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName(this.experiment.getExperimentName()).setQuickExperimentClass(FeedLoadPostProcessBackgroundExperiment.class).build());
    }

    private static FeedLoadPostProcessBackgroundExperimentSpecificationHolder createInstance(InjectorLike injectorLike) {
        return new FeedLoadPostProcessBackgroundExperimentSpecificationHolder(FeedLoadPostProcessBackgroundExperiment.getInstance(injectorLike));
    }

    /**
     * Builds a new holder on each call. The injector must be non-null unless the experiment
     * singleton already exists. Otherwise the constructor receives null, and the name lookup
     * throws NullPointerException.
     */
    public static FeedLoadPostProcessBackgroundExperimentSpecificationHolder getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
