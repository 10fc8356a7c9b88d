/*
 * Supplies the single byte array pool PoolParams that ImagePipelineModule builds from the Android
 * WindowManager. getInstance builds one shared object lazily inside the singleton scope and
 * returns it from then on. get builds a new one each call and resolves the WindowManager through
 * this provider. getProvider returns a Provider bound to a given injector.
 */
package com.facebook.imagepipeline.module;

import android.view.WindowManager;

import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.imagepipeline.common.PoolParams;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PoolParams_SingleByteArrayPoolParamsMethodAutoProvider extends AbstractProvider<PoolParams> {
    /**
     * Set only when getInstance completes without error. It is volatile so that the lock-free null
     * check sees a fully built object.
     */
    private static volatile PoolParams instance;

    private static PoolParams createPoolParams(InjectorLike injector) {
        // The WindowManager is looked up through the injector passed in, which getInstance
        // supplies as injector.getInjector() while the singleton scope is active.
        return ImagePipelineModule.provideSingleByteArrayPoolParams(WindowManagerMethodAutoProvider.getWindowManager(injector));
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast is unchecked and erased, so the caught throwable leaves as it is, even a
        // checked one.
        throw (T) e;
    }

    public static PoolParams getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PoolParams_SingleByteArrayPoolParamsMethodAutoProvider.class) {
                try {
                    // Re-checked under the lock so that racing threads create only one object. A
                    // null injector creates nothing, and null is returned.
                    if (instance == null && injector != null) {
                        ScopeSet $iscopeset = ScopeSet.get();
                        byte $previous_scopeset_state = $iscopeset.saveState();
                        try {
                            InjectorThreadStack $injectorthreadstack_previous_scope = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                instance = createPoolParams(injector.getInjector());
                            } catch (Throwable e) {
                                // The scope is exited on failure as well as on success, so the
                                // thread's scope is never left changed by an error.
                                SingletonScope.exitScope($injectorthreadstack_previous_scope);
                                throw e;
                            }
                            SingletonScope.exitScope($injectorthreadstack_previous_scope);
                        } catch (Throwable e) {
                            // The saved scope set state is put back on both paths. If creation
                            // failed, instance stays null and the next call retries.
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

    private PoolParams createPoolParamsFromSelf() {
        return ImagePipelineModule.provideSingleByteArrayPoolParams(WindowManagerMethodAutoProvider.getWindowManager(this));
    }

    @Override
    public final PoolParams get() {
        // Builds a fresh object on every call; the shared instance is not used.
        return createPoolParamsFromSelf();
    }

    public static Provider<PoolParams> getProvider(InjectorLike injector) {
        // Returns a new Provider on each call, bound to the given injector.
        return new Provider_PoolParams_SingleByteArrayPoolParamsMethodAutoProvider__com_facebook_imagepipeline_common_PoolParams__com_facebook_imagepipeline_common_SingleByteArrayPoolParams__INJECTED_BY_TemplateInjector(injector);
    }
}
