/*
 * Turns quick-experiment parameters into an UnseenFringingExperiment$Config holding an enabled
 * flag, a fade duration and an update style.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class UnseenFringingExperiment implements QuickExperiment<UnseenFringingExperiment$Config> {

    private static UnseenFringingExperiment createInstance() {
        return new UnseenFringingExperiment();
    }

    @Inject
    public UnseenFringingExperiment() {
    }

    private static UnseenFringingExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // When a parameter is absent, the defaults are disabled, a duration of 0 and
        // ON_VIEWPORT_EXIT. ON_VIEWPORT_EXIT is also the second argument given to fromName.
        return new UnseenFringingExperiment$Config(quickExperimentParameters.getBoolean("enabled", false), quickExperimentParameters.getInt("fade_animation_duration", 0), UnseenFringingExperiment$UpdateStyle.fromName(quickExperimentParameters.getString("update_style", UnseenFringingExperiment$UpdateStyle.ON_VIEWPORT_EXIT.name), UnseenFringingExperiment$UpdateStyle.ON_VIEWPORT_EXIT));
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    /**
     * Builds a new object on every call rather than reusing one.
     */
    public static UnseenFringingExperiment getInstance() {
        return createInstance();
    }
}
