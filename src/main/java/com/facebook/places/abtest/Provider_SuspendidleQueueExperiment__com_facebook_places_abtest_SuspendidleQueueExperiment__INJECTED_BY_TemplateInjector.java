/*
 * Resolves the SuspendidleQueueExperiment singleton for callers that hold this object as a
 * Provider or a Lazy; SuspendidleQueueExperiment.getLazy is what builds it. createExperiment first
 * reads the singleton through getInstance(null), which only returns an already-built instance and
 * never creates one. If none exists yet, getInstance is called with the scope-unaware injector,
 * which builds it, inside the scope-aware injector's scope when there is one.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_SuspendidleQueueExperiment__com_facebook_places_abtest_SuspendidleQueueExperiment__INJECTED_BY_TemplateInjector
implements Lazy<SuspendidleQueueExperiment>,
Provider<SuspendidleQueueExperiment> {
    @Override
    public final SuspendidleQueueExperiment get() {
        return this.createExperiment();
    }

    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    Provider_SuspendidleQueueExperiment__com_facebook_places_abtest_SuspendidleQueueExperiment__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private SuspendidleQueueExperiment createExperiment() {
        // Example: on the first call the singleton field is still null, so this returns null and
        // the branch below builds it. Later calls return the stored instance from here.
        SuspendidleQueueExperiment suspendidleQueueExperiment = SuspendidleQueueExperiment.getInstance((InjectorLike)null);
        if (suspendidleQueueExperiment == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            if (this.scopeAwareInjector != null) {
                // enterScope returns the previous scope, which exitScope takes back in the finally
                // block.
                Object previousScope = this.scopeAwareInjector.enterScope();
                try {
                    suspendidleQueueExperiment = SuspendidleQueueExperiment.getInstance(scopeUnawareInjector);
                }
                finally {
                    this.scopeAwareInjector.exitScope(previousScope);
                }
            } else {
                suspendidleQueueExperiment = SuspendidleQueueExperiment.getInstance(scopeUnawareInjector);
            }
        }
        return suspendidleQueueExperiment;
    }
}
