/*
 * Maps the quick-experiment parameters for the multi-share end card into its config, reduced to a
 * single boolean about the image layout.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class MultiShareAttachmentEndCardExperiment implements QuickExperiment<MultiShareAttachmentEndCardExperiment$Config> {
    private static MultiShareAttachmentEndCardExperiment createInstance() {
        return new MultiShareAttachmentEndCardExperiment();
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static MultiShareAttachmentEndCardExperiment getInstance() {
        return createInstance();
    }

    @Inject
    public MultiShareAttachmentEndCardExperiment() {
    }

    private static MultiShareAttachmentEndCardExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // True only when image_layout equals grid_two_by_two ignoring case, so GRID_TWO_BY_TWO
        // also gives true. The default single_profile_image and any other value give false.
        return new MultiShareAttachmentEndCardExperiment$Config(quickExperimentParameters.getString("image_layout", "single_profile_image").equalsIgnoreCase("grid_two_by_two"));
    }
}
