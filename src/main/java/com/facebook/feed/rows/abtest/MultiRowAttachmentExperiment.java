/*
 * Gives every subclass the same config reading, a single "enabled" flag defaulting to false, and
 * leaves only the experiment's name to them. getConfig is final, so a subclass cannot read extra
 * parameters.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Base of the experiments that switch one kind of attachment to multi-row parts; each subclass
 * names its experiment.
 */
public abstract class MultiRowAttachmentExperiment implements QuickExperiment<MultiRowAttachmentExperiment$Config> {
    @Override
    public final MultiRowAttachmentExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return new MultiRowAttachmentExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    /**
     * Each subclass returns the name its experiment is found under.
     */
    public abstract String getExperimentName();
}
