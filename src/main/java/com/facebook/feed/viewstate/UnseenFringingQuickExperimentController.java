/*
 * Wraps the unseen-fringing experiment so callers can read its enabled flag, fade duration and
 * update style from one lazily loaded config. The first getter call prepares the experiment
 * through the injected controller and stores the resulting config, and later getter calls read
 * that stored field. getInstance builds a new controller on every call; injection is the other way
 * to get one.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class UnseenFringingQuickExperimentController {
    private final UnseenFringingExperiment experiment;
    private final QuickExperimentController experimentController;
    /**
     * Stays null until the first getter call fills it in loadConfig.
     */
    private UnseenFringingExperiment$Config config;

    private static UnseenFringingQuickExperimentController createInstance(InjectorLike injectorLike) {
        // Each call creates a separate controller with its own cached config.
        return new UnseenFringingQuickExperimentController(UnseenFringingExperiment.getInstance(), QuickExperimentControllerImpl.getInstance(injectorLike));
    }

    @Inject
    public UnseenFringingQuickExperimentController(UnseenFringingExperiment unseenFringingExperiment, QuickExperimentController quickExperimentController) {
        this.experiment = unseenFringingExperiment;
        this.experimentController = quickExperimentController;
    }

    public static UnseenFringingQuickExperimentController getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    // Loads the experiment config once and caches it.
    private UnseenFringingExperiment$Config loadConfig() {
        // prepare runs only on the first read; later changes to the experiment are not seen by
        // this instance.
        if (this.config == null) {
            this.experimentController.prepareExperiment(this.experiment);
            // The result is stored without a null check, so if getConfig returned null the next
            // call would prepare and load again.
            this.config = this.experimentController.getConfig(this.experiment);
        }
        return this.config;
    }

    public final boolean isEnabled() {
        // Each getter goes through loadConfig, so whichever of the three is called first triggers
        // the load.
        return loadConfig().enabled;
    }

    public final int getFadeAnimationDuration() {
        return loadConfig().fadeAnimationDuration;
    }

    public final UnseenFringingExperiment$UpdateStyle getUpdateStyle() {
        return loadConfig().updateStyle;
    }
}
