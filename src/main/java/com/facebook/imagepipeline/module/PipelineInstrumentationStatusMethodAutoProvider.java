/*
 * Supplies the PipelineInstrumentationStatus that ImagePipelineModule builds from the groups
 * analytics config and the system clock. getInstance builds one shared object lazily and returns
 * it on every later call. get builds a new one each time and uses this provider as the injector.
 * Both paths call the same module factory, so a change to its arguments has to be made in both.
 */
package com.facebook.imagepipeline.module;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.imagepipeline.instrumentation.PipelineInstrumentationStatus;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class PipelineInstrumentationStatusMethodAutoProvider extends AbstractProvider<PipelineInstrumentationStatus> {
    /**
     * Set by getInstance only after creation succeeds. It is volatile so that the unlocked first
     * check sees a fully built object. It stays null for as long as callers pass only a null
     * injector.
     */
    private static volatile PipelineInstrumentationStatus instance;

    private static PipelineInstrumentationStatus createStatus(InjectorLike injector) {
        // Both dependencies are resolved through the injector passed in, which getInstance takes
        // from injector.getInjector() while the singleton scope is active.
        return ImagePipelineModule.providePipelineInstrumentationStatus((AnalyticsConfig) GroupsAnalyticsConfig.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector));
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) e;
    }

    public static PipelineInstrumentationStatus getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PipelineInstrumentationStatusMethodAutoProvider.class) {
                try {
                    // This second check, under the lock, keeps two racing threads from building
                    // two objects. A null injector skips creation, and null is returned.
                    if (instance == null && injector != null) {
                        ScopeSet $iscopeset = ScopeSet.get();
                        byte $previous_scopeset_state = $iscopeset.saveState();
                        try {
                            InjectorThreadStack $injectorthreadstack_previous_scope = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                instance = createStatus(injector.getInjector());
                            } catch (Throwable e) {
                                // The scope is exited on the failing path as well as the normal
                                // one, so an error never leaves this thread inside the singleton
                                // scope.
                                SingletonScope.exitScope($injectorthreadstack_previous_scope);
                                throw e;
                            }
                            SingletonScope.exitScope($injectorthreadstack_previous_scope);
                        } catch (Throwable e) {
                            // The saved scope set state is also restored on both paths. After a
                            // failure instance stays null, so the next call tries again.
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

    private PipelineInstrumentationStatus createStatusFromSelf() {
        return ImagePipelineModule.providePipelineInstrumentationStatus((AnalyticsConfig) GroupsAnalyticsConfig.getInstance(this), (Clock) SystemClockMethodAutoProvider.getInstance(this));
    }

    @Override
    public final PipelineInstrumentationStatus get() {
        // Nothing is cached here: each call returns a fresh status object, not the one held by
        // getInstance.
        return createStatusFromSelf();
    }
}
