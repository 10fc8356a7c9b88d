/*
 * Turns the experiment's parameters into a config with one flag. The class has no fields, so any
 * instance gives the same config for the same parameters, which is why getInstance can build a
 * fresh one each time.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Whether story attachments use the updated design.
 */
public class AttachmentDesignUpdateExperiment implements QuickExperiment<AttachmentDesignUpdateExperiment$Config> {
    @Override
    public final AttachmentDesignUpdateExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter reads as false, so the old design stays unless the
        // experiment turns it on.
        return new AttachmentDesignUpdateExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public AttachmentDesignUpdateExperiment() {
    }

    /**
     * Not cached: every call builds a new instance; the experiment needs nothing from the injector.
     */
    public static AttachmentDesignUpdateExperiment getInstance(InjectorLike injectorLike) {
        return new AttachmentDesignUpdateExperiment();
    }
}
