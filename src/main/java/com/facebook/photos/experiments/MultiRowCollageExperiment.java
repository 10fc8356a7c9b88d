/*
 * Turns the experiment's parameters into a config holding the collage flag.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Whether photo collages in feed are drawn with multi-row parts. Each app registers its own subclass under its experiment name.
 */
public class MultiRowCollageExperiment implements QuickExperiment<MultiRowCollageExperiment$Config> {
    @Override
    public final MultiRowCollageExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter gives false, so the flag is off unless the parameters say
        // true.
        return new MultiRowCollageExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }
}
