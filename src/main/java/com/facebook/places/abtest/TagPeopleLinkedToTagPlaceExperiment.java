/*
 * Exposes a quick-experiment config, a lazily built process-wide instance, and a Lazy handle to
 * it. getConfig hands the parameters to parseConfig, which reads the boolean "should_enable" key
 * into a new Config, so each call builds a fresh Config and no parameter state is kept.
 * getInstance is the only path that fills the static instance field. It double-checks under the
 * class lock, enters the singleton scope from the injector, calls createInstance, then exits the
 * scope and restores the saved ScopeSet state in nested finally blocks. getLazy only wraps the
 * injector; nothing is looked up when it is called.
 */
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
 * Shared singleton holding the "should_enable" parameter.
 */
@Singleton
public class TagPeopleLinkedToTagPlaceExperiment implements QuickExperiment<TagPeopleLinkedToTagPlaceExperiment$Config> {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built object written
     * by another thread; it is written only inside the synchronized block.
     */
    private static volatile TagPeopleLinkedToTagPlaceExperiment instance;

    /**
     * Creates the instance directly, without the scope handling; getInstance wraps this call in
     * the singleton scope.
     */
    private static TagPeopleLinkedToTagPlaceExperiment createInstance() {
        return new TagPeopleLinkedToTagPlaceExperiment();
    }

    /**
     * Returns the Config typed as Object; the result is always a new Config from parseConfig.
     */
    public final Object getConfig(QuickExperimentParameters params) {
        return this.parseConfig(params);
    }

    @Inject
    TagPeopleLinkedToTagPlaceExperiment() {
    }

    /**
     * The experiment reference and the zero byte go to the Config constructor, which keeps only
     * the flag.
     */
    private TagPeopleLinkedToTagPlaceExperiment$Config parseConfig(QuickExperimentParameters params) {
        // A missing "should_enable" parameter reads as false.
        return new TagPeopleLinkedToTagPlaceExperiment$Config(this, params.getBoolean("should_enable", false), (byte) 0);
    }

    /**
     * Returns null when no instance exists yet and the injector is null; nothing is cached in that
     * case.
     */
    public static TagPeopleLinkedToTagPlaceExperiment getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (TagPeopleLinkedToTagPlaceExperiment.class) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited.
                if (instance == null && injector != null) {
                    // Build the singleton inside the singleton scope, then restore the previous scope state.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();

                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();

                        try {
                            // The returned injector is unused here.
                            injector.getInjector();
                            instance = createInstance();
                        } finally {
                            // Leaving the scope in finally keeps the thread's scope stack balanced
                            // even if createInstance throws; instance then stays null and a later
                            // call tries again.
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        // The restore runs even if entering or leaving the scope throws, so the
                        // thread's scope state is left as it was.
                        scopeSet.restore(savedState);
                    }
                }
            }
        }

        // Reads the volatile field once more, so every caller that finds or sets it gets the same
        // object.
        return instance;
    }

    /**
     * Defers the lookup to a generated provider so that building the instance waits until it is
     * first needed.
     */
    public static Lazy<TagPeopleLinkedToTagPlaceExperiment> getLazy(InjectorLike injector) {
        // Each call builds a new provider around the injector, so whatever a provider keeps
        // belongs to that one Lazy.
        return new Provider_TagPeopleLinkedToTagPlaceExperiment__com_facebook_places_abtest_TagPeopleLinkedToTagPlaceExperiment__INJECTED_BY_TemplateInjector(injector);
    }
}
