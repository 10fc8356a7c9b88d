/*
 * Serves TagPlaceLinkedToTagPeopleExperiment through the Provider and Lazy interfaces.
 * createExperiment, reached from get(), tries getInstance with a null injector and, if nothing
 * comes back, calls it with the scope-unaware injector. When the constructor found a scope-aware
 * injector, it enters a scope for that second call and leaves it in a finally block; otherwise the
 * call runs directly. The provider keeps no instance of its own between calls.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TagPlaceLinkedToTagPeopleExperiment__com_facebook_places_abtest_TagPlaceLinkedToTagPeopleExperiment__INJECTED_BY_TemplateInjector
implements Lazy<TagPlaceLinkedToTagPeopleExperiment>,
Provider<TagPlaceLinkedToTagPeopleExperiment> {
    @Override
    public final TagPlaceLinkedToTagPeopleExperiment get() {
        return this.createExperiment();
    }

    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    /**
     * The scope-aware injector is read here once and may be null.
     */
    Provider_TagPlaceLinkedToTagPeopleExperiment__com_facebook_places_abtest_TagPlaceLinkedToTagPeopleExperiment__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private TagPlaceLinkedToTagPeopleExperiment createExperiment() {
        TagPlaceLinkedToTagPeopleExperiment tagPlaceLinkedToTagPeopleExperiment = TagPlaceLinkedToTagPeopleExperiment.getInstance((InjectorLike)null);
        if (tagPlaceLinkedToTagPeopleExperiment == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            // Branches on the nullable scope-aware injector: with one, the lookup is wrapped in
            // enterScope and exitScope; without one, the same lookup runs bare.
            if (this.scopeAwareInjector != null) {
                Object previousScope = this.scopeAwareInjector.enterScope();
                try {
                    tagPlaceLinkedToTagPeopleExperiment = TagPlaceLinkedToTagPeopleExperiment.getInstance(scopeUnawareInjector);
                }
                finally {
                    this.scopeAwareInjector.exitScope(previousScope);
                }
            } else {
                tagPlaceLinkedToTagPeopleExperiment = TagPlaceLinkedToTagPeopleExperiment.getInstance(scopeUnawareInjector);
            }
        }
        return tagPlaceLinkedToTagPeopleExperiment;
    }
}
