/*
 * Turns the experiment's parameters into a config holding one flag. The class has no state, so any
 * instance gives the same config for the same parameters.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether stories about one topic are shown aggregated.
 */
public class AggregatedTopicStoryExperiment implements QuickExperiment<AggregatedTopicStoryExperiment$Config> {
    @Override
    public final AggregatedTopicStoryExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter reads as false, so the feature stays off unless the
        // experiment sets it.
        return new AggregatedTopicStoryExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public AggregatedTopicStoryExperiment() {
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static AggregatedTopicStoryExperiment getInstance() {
        return new AggregatedTopicStoryExperiment();
    }
}
