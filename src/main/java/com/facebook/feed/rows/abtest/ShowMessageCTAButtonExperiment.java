/*
 * Turns the experiment's parameters into a config holding a single flag; the experiment object
 * keeps no state, so the injected instance and those from getInstance behave the same.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether feed call-to-action units show a message button.
 */
public class ShowMessageCTAButtonExperiment implements QuickExperiment<ShowMessageCTAButtonExperiment$Config> {
    @Override
    public final ShowMessageCTAButtonExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // Without an "enabled" parameter the button stays off.
        return new ShowMessageCTAButtonExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public ShowMessageCTAButtonExperiment() {
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static ShowMessageCTAButtonExperiment getInstance() {
        return new ShowMessageCTAButtonExperiment();
    }
}
