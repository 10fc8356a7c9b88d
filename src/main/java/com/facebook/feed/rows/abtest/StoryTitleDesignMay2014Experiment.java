/*
 * Maps the experiment's parameters to a one-flag config; the class keeps no fields, so any
 * instance, injected or from getInstance, yields the same config.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether story titles use the May 2014 design.
 */
public class StoryTitleDesignMay2014Experiment implements QuickExperiment<StoryTitleDesignMay2014Experiment$Config> {
    @Override
    public final StoryTitleDesignMay2014Experiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // The flag defaults to false, so the new title design is off when the parameter is absent.
        return new StoryTitleDesignMay2014Experiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public StoryTitleDesignMay2014Experiment() {
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static StoryTitleDesignMay2014Experiment getInstance() {
        return new StoryTitleDesignMay2014Experiment();
    }
}
