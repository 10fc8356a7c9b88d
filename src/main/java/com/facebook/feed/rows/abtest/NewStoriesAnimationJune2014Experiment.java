/*
 * Turns the quick-experiment parameters for the new-stories animation into a config that also
 * carries the application Context. Unlike the stateless experiments here, it is a process-wide
 * singleton. getInstance builds it lazily under double-checked locking inside the injector's
 * singleton scope, taking the Context from the injector at that moment. buildConfig is an instance
 * method because it must pass that stored Context into every config it creates.
 */
package com.facebook.feed.rows.abtest;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewStoriesAnimationJune2014Experiment implements QuickExperiment<NewStoriesAnimationJune2014Experiment$Config> {
    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a partly built
     * object.
     */
    private static volatile NewStoriesAnimationJune2014Experiment instance;
    private Context context;

    private static NewStoriesAnimationJune2014Experiment createInstance(InjectorLike injectorLike) {
        return new NewStoriesAnimationJune2014Experiment(injectorLike.getInstance(Context.class));
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static NewStoriesAnimationJune2014Experiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (NewStoriesAnimationJune2014Experiment.class) {
                // A null injector skips creation, and the method returns whatever instance holds,
                // which is null if nothing has built it yet.
                if (instance == null && injectorLike != null) {
                    // Build the singleton inside the singleton scope, restoring the scope state afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public NewStoriesAnimationJune2014Experiment(Context context) {
        this.context = context;
    }

    private NewStoriesAnimationJune2014Experiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // Each parameter falls back to its own default when absent: is_enabled false,
        // expand_duration_ms 300, final_gap_height 160, maximum_expansion_start_delay_ms 600,
        // gap_animation_start_delay_scale 100, is_spring_animation_enabled true,
        // is_using_approx_height_of_new_stories false.
        return new NewStoriesAnimationJune2014Experiment$Config(this.context, quickExperimentParameters.getBoolean("is_enabled", false), quickExperimentParameters.getInt("expand_duration_ms", 300), quickExperimentParameters.getInt("final_gap_height", 160), quickExperimentParameters.getInt("maximum_expansion_start_delay_ms", 600), quickExperimentParameters.getInt("gap_animation_start_delay_scale", 100), quickExperimentParameters.getBoolean("is_spring_animation_enabled", true), quickExperimentParameters.getBoolean("is_using_approx_height_of_new_stories", false));
    }
}
