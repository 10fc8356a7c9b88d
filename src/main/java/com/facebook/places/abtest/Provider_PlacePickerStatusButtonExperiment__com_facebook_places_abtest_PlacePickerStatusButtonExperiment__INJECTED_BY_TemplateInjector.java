/*
 * Hands out PlacePickerStatusButtonExperiment for injection points typed as Provider or Lazy.
 * get() delegates to createExperiment, which calls getInstance with a null injector first. When
 * that yields null, it calls getInstance again with the scope-unaware injector, inside a scope
 * entered on the scope-aware injector if the constructor found one. The provider stores no result
 * of its own.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_PlacePickerStatusButtonExperiment__com_facebook_places_abtest_PlacePickerStatusButtonExperiment__INJECTED_BY_TemplateInjector
implements Lazy<PlacePickerStatusButtonExperiment>,
Provider<PlacePickerStatusButtonExperiment> {
    @Override
    public final PlacePickerStatusButtonExperiment get() {
        return this.createExperiment();
    }

    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    /**
     * Captures the injector and looks up its scope-aware injector once; the result may be null.
     */
    Provider_PlacePickerStatusButtonExperiment__com_facebook_places_abtest_PlacePickerStatusButtonExperiment__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private PlacePickerStatusButtonExperiment createExperiment() {
        // The null-injector call is the fast path; the injector-backed branch below runs only when
        // it returns null.
        PlacePickerStatusButtonExperiment placePickerStatusButtonExperiment = PlacePickerStatusButtonExperiment.getInstance((InjectorLike)null);
        if (placePickerStatusButtonExperiment == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            if (this.scopeAwareInjector != null) {
                Object previousScope = this.scopeAwareInjector.enterScope();
                try {
                    placePickerStatusButtonExperiment = PlacePickerStatusButtonExperiment.getInstance(scopeUnawareInjector);
                }
                finally {
                    // Runs in finally so the scope saved by enterScope is put back, also when
                    // getInstance fails.
                    this.scopeAwareInjector.exitScope(previousScope);
                }
            } else {
                placePickerStatusButtonExperiment = PlacePickerStatusButtonExperiment.getInstance(scopeUnawareInjector);
            }
        }
        return placePickerStatusButtonExperiment;
    }
}
