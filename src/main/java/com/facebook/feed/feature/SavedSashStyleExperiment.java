/*
 * Supplies the config for the saved sash style quick experiment: getConfig reads one boolean
 * parameter, whether an attachment title may run to three lines, and wraps it in a config object.
 * getInstance builds one shared instance lazily inside the singleton scope.
 */
package com.facebook.feed.feature;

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
public class SavedSashStyleExperiment implements QuickExperiment<SavedSashStyleExperiment$Config> {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has published it.
     */
    private static volatile SavedSashStyleExperiment instance;

    private static SavedSashStyleExperiment createInstance() {
        return new SavedSashStyleExperiment();
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }

    @Inject
    public SavedSashStyleExperiment() {
    }

    /**
     * Double-checked lazy creation takes the lock only while no instance exists. With a null
     * injector nothing is built, so until some call passes an injector this returns null.
     */
    public static SavedSashStyleExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SavedSashStyleExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getInjector();
                            instance = SavedSashStyleExperiment.createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    private static SavedSashStyleExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // Passes false as the fallback for allow_three_line_attachment_title, so parameters
        // without that key give a config with the flag off.
        return new SavedSashStyleExperiment$Config(quickExperimentParameters.getBoolean("allow_three_line_attachment_title", false));
    }
}
