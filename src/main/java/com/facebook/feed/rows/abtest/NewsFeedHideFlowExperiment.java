/*
 * Reads one boolean experiment parameter into a config object; the experiment keeps no state, so
 * any instance gives the same config, and getInstance goes through createInstance.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether hidden feed units are drawn with the new hide flow.
 */
public class NewsFeedHideFlowExperiment implements QuickExperiment<NewsFeedHideFlowExperiment$Config> {
    private static NewsFeedHideFlowExperiment createInstance() {
        return new NewsFeedHideFlowExperiment();
    }

    @Override
    public final NewsFeedHideFlowExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter reads as false, so the hide flow stays off unless the
        // experiment turns it on.
        return new NewsFeedHideFlowExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public NewsFeedHideFlowExperiment() {
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static NewsFeedHideFlowExperiment getInstance() {
        return createInstance();
    }
}
