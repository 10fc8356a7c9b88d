/*
 * Maps the quick-experiment parameters for the multi-share see-more experiment into a config of
 * two flags. Each getInstance call makes a new instance, which holds no state.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class MultiShareAttachmentSeeMoreExperiment implements QuickExperiment<MultiShareAttachmentSeeMoreExperiment$Config> {
    private static MultiShareAttachmentSeeMoreExperiment createInstance() {
        return new MultiShareAttachmentSeeMoreExperiment();
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static MultiShareAttachmentSeeMoreExperiment getInstance() {
        return createInstance();
    }

    @Inject
    public MultiShareAttachmentSeeMoreExperiment() {
    }

    private static MultiShareAttachmentSeeMoreExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // The defaults differ: with neither parameter present, the config receives false for
        // see_more_button_enabled and true for see_more_end_card_enabled.
        return new MultiShareAttachmentSeeMoreExperiment$Config(quickExperimentParameters.getBoolean("see_more_button_enabled", false), quickExperimentParameters.getBoolean("see_more_end_card_enabled", true));
    }
}
