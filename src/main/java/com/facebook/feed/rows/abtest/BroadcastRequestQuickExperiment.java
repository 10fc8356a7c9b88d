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
 * Whether broadcast request attachments are shown.
 */
public class BroadcastRequestQuickExperiment implements QuickExperiment<BroadcastRequestQuickExperiment$Config> {
    @Override
    public final BroadcastRequestQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter reads as false, so the attachments stay hidden unless the
        // experiment turns them on.
        return new BroadcastRequestQuickExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public BroadcastRequestQuickExperiment() {
    }

    /**
     * Not cached: every call builds a new instance; the experiment needs nothing from the injector.
     */
    public static BroadcastRequestQuickExperiment getInstance(InjectorLike injectorLike) {
        return new BroadcastRequestQuickExperiment();
    }
}
