/*
 * Turns the quick-experiment parameters for the multi-row video attachment into a
 * MultiRowVideoAttachmentExperiment$Config that holds one enabled flag.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class MultiRowVideoAttachmentExperiment implements QuickExperiment<MultiRowVideoAttachmentExperiment$Config> {
    private static MultiRowVideoAttachmentExperiment createInstance() {
        return new MultiRowVideoAttachmentExperiment();
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    @Inject
    public MultiRowVideoAttachmentExperiment() {
    }

    /**
     * Not cached: each call returns a new instance, which holds no state.
     */
    public static MultiRowVideoAttachmentExperiment getInstance() {
        return createInstance();
    }

    private static MultiRowVideoAttachmentExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing enabled parameter yields false, so the config stays disabled unless the
        // parameters turn it on.
        return new MultiRowVideoAttachmentExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }
}
