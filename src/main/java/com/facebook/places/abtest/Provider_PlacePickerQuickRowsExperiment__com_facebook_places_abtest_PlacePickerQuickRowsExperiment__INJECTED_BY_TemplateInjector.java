/*
 * Supplies PlacePickerQuickRowsExperiment to injection code that asks for it through the Provider
 * or Lazy interface. Each get() runs createExperiment, which first tries getInstance with no
 * injector. Only when that returns null does it resolve the experiment through the scope-unaware
 * injector, wrapped in the scope-aware injector's scope when one exists. Nothing is cached in this
 * provider, so every get() goes back to getInstance.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_PlacePickerQuickRowsExperiment__com_facebook_places_abtest_PlacePickerQuickRowsExperiment__INJECTED_BY_TemplateInjector
implements Lazy<PlacePickerQuickRowsExperiment>,
Provider<PlacePickerQuickRowsExperiment> {
    @Override
    public final PlacePickerQuickRowsExperiment get() {
        return this.createExperiment();
    }

    /**
     * Kept so createExperiment can fetch the scope-unaware injector at first use rather than at
     * construction.
     */
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    Provider_PlacePickerQuickRowsExperiment__com_facebook_places_abtest_PlacePickerQuickRowsExperiment__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        // May be null, and that choice decides whether createExperiment enters a scope around the
        // lookup.
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private PlacePickerQuickRowsExperiment createExperiment() {
        PlacePickerQuickRowsExperiment placePickerQuickRowsExperiment = PlacePickerQuickRowsExperiment.getInstance((InjectorLike)null);
        if (placePickerQuickRowsExperiment == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            // The token from enterScope goes back to exitScope in the finally block, so the
            // earlier scope is restored even if getInstance throws.
            if (this.scopeAwareInjector != null) {
                Object previousScope = this.scopeAwareInjector.enterScope();
                try {
                    placePickerQuickRowsExperiment = PlacePickerQuickRowsExperiment.getInstance(scopeUnawareInjector);
                }
                finally {
                    this.scopeAwareInjector.exitScope(previousScope);
                }
            } else {
                placePickerQuickRowsExperiment = PlacePickerQuickRowsExperiment.getInstance(scopeUnawareInjector);
            }
        }
        return placePickerQuickRowsExperiment;
    }
}
