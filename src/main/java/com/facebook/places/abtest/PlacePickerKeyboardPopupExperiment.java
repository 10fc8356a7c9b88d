package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An experiment for the place picker keyboard popup.
 */
@Singleton
public class PlacePickerKeyboardPopupExperiment
        implements QuickExperiment<PlacePickerKeyboardPopupExperiment.Config> {
    /**
     * Config is static, so it holds no reference to the experiment. Its constructor is private, so
     * only getConfig builds one.
     */
    public static class Config {
        public final boolean enabled;

        private Config(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private static volatile PlacePickerKeyboardPopupExperiment INSTANCE;

    private static PlacePickerKeyboardPopupExperiment createInstance() {
        return new PlacePickerKeyboardPopupExperiment();
    }

    /**
     * Never call this method directly. Get your experiment using one of the of the methods listed
     * for QuickExperiment
     */
    @Override
    public Config getConfig(QuickExperimentParameters parameters) {
        // The key here is "enabled". When it is missing, the false fallback keeps the keyboard
        // popup experiment off.
        return new Config(parameters.getBoolean("enabled", false));
    }

    @Inject
    /* package */
    PlacePickerKeyboardPopupExperiment() {}

    /**
     * @param injector supplied when class field {@code INSTANCE} is null to avoid unnecessary
     *                 retrieval
     * @return instance of the experiment class
     */
    public static PlacePickerKeyboardPopupExperiment getInstance(@Nullable InjectorLike injector) {
        // The unlocked fast path returns the published instance. The volatile field guarantees
        // that another thread sees a fully constructed object.
        if (INSTANCE == null) {
            synchronized (PlacePickerKeyboardPopupExperiment.class) {
                // This re-checks under the class lock so only one instance is ever created. When
                // the injector is null, creation is skipped and the result may still be null.
                if (INSTANCE == null && injector != null) {
                    ScopeSet $previous = ScopeSet.get();
                    byte $state = $previous.saveState();
                    try {
                        InjectorThreadStack $ist =
                                injector.getScope(SingletonScope.class).enterScope();
                        try {
                            injector.getInjector();
                            // The instance is assigned only after successful construction, so a
                            // throw leaves INSTANCE null for a later retry.
                            INSTANCE = createInstance();
                        } finally {
                            // Always leave the singleton scope, even on failure, so the thread
                            // stack stays consistent.
                            SingletonScope.exitScope($ist);
                        }
                    } finally {
                        // Put the thread's previous scope state back, whether creation succeeded
                        // or not.
                        $previous.restoreState($state);
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Use this method to access the Lazy of PlacePickerKeyboardPopupExperiment.
     */
    public static Lazy<PlacePickerKeyboardPopupExperiment> getLazyInstance(
            InjectorLike injector) {
        return new Provider_PlacePickerKeyboardPopupExperiment__com_facebook_places_abtest_PlacePickerKeyboardPopupExperiment__INJECTED_BY_TemplateInjector(
                injector);
    }
}
