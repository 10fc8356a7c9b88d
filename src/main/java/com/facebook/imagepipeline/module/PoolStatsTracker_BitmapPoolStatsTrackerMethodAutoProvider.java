/*
 * Supplies the bitmap pool PoolStatsTracker that ImagePipelineModule builds from a counters pref
 * writer, the system clock and the shared PipelineInstrumentationStatus. getInstance creates one
 * tracker lazily inside the singleton scope and returns it from then on. get creates a new tracker
 * each call, using this provider as the injector. Building the tracker calls
 * PipelineInstrumentationStatusMethodAutoProvider.getInstance, which may create that status
 * object, taking its class lock, while this class's lock is held.
 */
package com.facebook.imagepipeline.module;

import com.facebook.analytics.counter.CountersPrefWriterMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.imagepipeline.common.PoolStatsTracker;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PoolStatsTracker_BitmapPoolStatsTrackerMethodAutoProvider extends AbstractProvider<PoolStatsTracker> {
    /**
     * Assigned only after the tracker is built without error. It is volatile so that the unlocked
     * first check sees a complete tracker.
     */
    private static volatile PoolStatsTracker instance;

    private static PoolStatsTracker createTracker(InjectorLike injector) {
        // All three dependencies come from the injector passed in. The instrumentation status is
        // the single shared object from its own provider, so every tracker built here uses the
        // same status.
        return ImagePipelineModule.provideBitmapPoolStatsTracker(CountersPrefWriterMethodAutoProvider.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), PipelineInstrumentationStatusMethodAutoProvider.getInstance(injector));
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable propagates
        // unwrapped.
        throw (T) e;
    }

    public static PoolStatsTracker getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PoolStatsTracker_BitmapPoolStatsTrackerMethodAutoProvider.class) {
                try {
                    // This second check under the lock makes sure that only one tracker is ever
                    // published. If the injector is null, nothing is built and null is returned.
                    if (instance == null && injector != null) {
                        ScopeSet $iscopeset = ScopeSet.get();
                        byte $previous_scopeset_state = $iscopeset.saveState();
                        try {
                            InjectorThreadStack $injectorthreadstack_previous_scope = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                instance = createTracker(injector.getInjector());
                            } catch (Throwable e) {
                                // The scope is exited before rethrowing, just as it is after
                                // success, so a failure inside a nested dependency lookup does not
                                // leave the thread in the singleton scope.
                                SingletonScope.exitScope($injectorthreadstack_previous_scope);
                                throw e;
                            }
                            SingletonScope.exitScope($injectorthreadstack_previous_scope);
                        } catch (Throwable e) {
                            // The scope set state is restored on both paths. On failure instance
                            // remains null, so a later call retries the whole build.
                            $iscopeset.restoreState($previous_scopeset_state);
                            throw e;
                        }
                        $iscopeset.restoreState($previous_scopeset_state);
                    }
                } catch (Throwable $ul_t) {
                    throw rethrowUnchecked($ul_t);
                }
            }
        }
        return instance;
    }

    private PoolStatsTracker createTrackerFromSelf() {
        return ImagePipelineModule.provideBitmapPoolStatsTracker(CountersPrefWriterMethodAutoProvider.getInstance(this), (Clock) SystemClockMethodAutoProvider.getInstance(this), PipelineInstrumentationStatusMethodAutoProvider.getInstance(this));
    }

    @Override
    public final PoolStatsTracker get() {
        // Each call builds a new tracker, though its instrumentation status is still the shared
        // one.
        return createTrackerFromSelf();
    }

    public static Provider<PoolStatsTracker> getProvider(InjectorLike injector) {
        // Returns a new Provider per call, bound to the given injector.
        return new Provider_PoolStatsTracker_BitmapPoolStatsTrackerMethodAutoProvider__com_facebook_imagepipeline_common_PoolStatsTracker__com_facebook_imagepipeline_common_BitmapPoolStatsTracker__INJECTED_BY_TemplateInjector(injector);
    }
}
