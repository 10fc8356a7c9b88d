/*
 * Supplies the config of the media pipe quick experiment by turning its raw parameter set into a
 * Config whose isEnabled comes from the "is_enabled" boolean, and keeps one shared instance per
 * process through getInstance.
 */
package com.facebook.photos.mediapipe.abtest;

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
public class SimplePickerMediaPipeQE implements QuickExperiment<SimplePickerMediaPipeQE.Config> {

    public static class Config {
        public final boolean isEnabled;

        public Config(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }
    }

    @Override
    public final Config getConfig(QuickExperimentParameters parameters) {
        // A parameter set without "is_enabled" gives false, so the feature stays off unless it is
        // set explicitly.
        boolean isEnabledExperiment = parameters.getBoolean("is_enabled", false);

        return new Config(isEnabledExperiment);
    }

    @Inject
    public SimplePickerMediaPipeQE() {}

    private static volatile SimplePickerMediaPipeQE _UL_INSTANCE;
    private static SimplePickerMediaPipeQE createInstance() {
        return new SimplePickerMediaPipeQE();
    }

    /**
     * Uses double-checked locking on the volatile field, so only the first caller with a non-null
     * injector builds the instance. A null injector before that returns null, and after that
     * returns the existing instance.
     */
    public static SimplePickerMediaPipeQE getInstance(@Nullable InjectorLike injector) {
        if (_UL_INSTANCE == null) {
            synchronized (SimplePickerMediaPipeQE.class) {
                if (_UL_INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The saved scope is restored in the outer finally, and the singleton scope is
                    // left in the inner one, so both are undone even if construction throws.
                    byte previousScope = scopeSet.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getScopedInjector();
                            _UL_INSTANCE = createInstance();
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return _UL_INSTANCE;
    }
}
