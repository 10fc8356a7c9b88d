/*
 * Provides TagPeopleLinkedToTagPlaceExperiment to code injected with a Provider or a Lazy of that
 * type. A get() call goes to createExperiment, which asks getInstance without an injector and
 * falls back to asking it with the scope-unaware injector when the first answer is null. The
 * fallback lookup runs inside a scope on the scope-aware injector whenever the constructor
 * obtained one. Each get() repeats this, since no instance is held here.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TagPeopleLinkedToTagPlaceExperiment__com_facebook_places_abtest_TagPeopleLinkedToTagPlaceExperiment__INJECTED_BY_TemplateInjector
implements Lazy<TagPeopleLinkedToTagPlaceExperiment>,
Provider<TagPeopleLinkedToTagPlaceExperiment> {
    @Override
    public final TagPeopleLinkedToTagPlaceExperiment get() {
        return this.createExperiment();
    }

    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    Provider_TagPeopleLinkedToTagPlaceExperiment__com_facebook_places_abtest_TagPeopleLinkedToTagPlaceExperiment__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        // Looked up once per provider; null means createExperiment skips scope handling.
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private TagPeopleLinkedToTagPlaceExperiment createExperiment() {
        TagPeopleLinkedToTagPlaceExperiment tagPeopleLinkedToTagPlaceExperiment = TagPeopleLinkedToTagPlaceExperiment.getInstance((InjectorLike)null);
        if (tagPeopleLinkedToTagPlaceExperiment == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            // Scope entry and exit are paired through the returned token, and the finally block
            // keeps them paired if the lookup throws.
            if (this.scopeAwareInjector != null) {
                Object previousScope = this.scopeAwareInjector.enterScope();
                try {
                    tagPeopleLinkedToTagPlaceExperiment = TagPeopleLinkedToTagPlaceExperiment.getInstance(scopeUnawareInjector);
                }
                finally {
                    this.scopeAwareInjector.exitScope(previousScope);
                }
            } else {
                tagPeopleLinkedToTagPlaceExperiment = TagPeopleLinkedToTagPlaceExperiment.getInstance(scopeUnawareInjector);
            }
        }
        return tagPeopleLinkedToTagPlaceExperiment;
    }
}
