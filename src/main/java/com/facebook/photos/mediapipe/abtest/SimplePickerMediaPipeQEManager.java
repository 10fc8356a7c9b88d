/*
 * Fetches the experiment's config from the quick experiment controller in the constructor and
 * answers isEnabled from that stored value for the life of the object. It gets its controller and
 * experiment from their own getInstance methods, using the scoped injector inside the singleton
 * scope. Unregistering removes the experiment from the controller but leaves the stored config as
 * it was, so isEnabled keeps returning the same answer.
 */
package com.facebook.photos.mediapipe.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the media pipe experiment config once, when created, and keeps it in memory.
 */
@Singleton
public class SimplePickerMediaPipeQEManager {

    private final QuickExperimentController controller;
    private final SimplePickerMediaPipeQE experiment;
    private final SimplePickerMediaPipeQE.Config config;

    @Inject
    public SimplePickerMediaPipeQEManager(QuickExperimentController controller, SimplePickerMediaPipeQE experiment) {
        this.controller = controller;
        this.experiment = experiment;
        // This is the only call to the controller for a config, so any later change on the
        // controller's side is not seen here.
        this.config = this.controller.getConfig(this.experiment);
    }

    public final boolean isEnabled() {
        return this.config.isEnabled;
    }

    /**
     * The experiment must have been registered with this controller beforehand; the stored config
     * is not cleared.
     */
    public final void unregister() {
        this.controller.unregister(this.experiment);
    }

    private static volatile SimplePickerMediaPipeQEManager _UL_INSTANCE;
    private static SimplePickerMediaPipeQEManager createInstance(InjectorLike injector) {
        // Both dependencies come from their own singleton accessors with the same scoped injector,
        // so this manager shares them with other users of getInstance.
        return new SimplePickerMediaPipeQEManager((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), SimplePickerMediaPipeQE.getInstance(injector));
    }

    /**
     * Follows the same lazy double-checked pattern as the experiment class; with a null injector
     * before first creation this returns null.
     */
    public static SimplePickerMediaPipeQEManager getInstance(@Nullable InjectorLike injector) {
        if (_UL_INSTANCE == null) {
            synchronized (SimplePickerMediaPipeQEManager.class) {
                if (_UL_INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            _UL_INSTANCE = createInstance(injector.getScopedInjector());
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
