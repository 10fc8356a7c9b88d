/*
 * Supplies the common byte array pool PoolParams from
 * ImagePipelineModule.provideCommonByteArrayPoolParams, a factory with no inputs. getInstance
 * builds one shared object the first time it is called with a non-null injector, inside the
 * singleton scope, and returns that object afterwards. get builds a fresh object on each call.
 * getProvider wraps an injector in a new Provider.
 */
package com.facebook.imagepipeline.module;

import com.facebook.imagepipeline.common.PoolParams;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PoolParams_CommonByteArrayPoolParamsMethodAutoProvider extends AbstractProvider<PoolParams> {
    /**
     * Null until the first successful getInstance call. It is volatile so that the unsynchronized
     * first check never sees a partly built object.
     */
    private static volatile PoolParams instance;

    private static PoolParams createScopedPoolParams() {
        return ImagePipelineModule.provideCommonByteArrayPoolParams();
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // Relies on type erasure, so checked exceptions pass through without being declared or
        // wrapped.
        throw (T) e;
    }

    public static PoolParams getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PoolParams_CommonByteArrayPoolParamsMethodAutoProvider.class) {
                try {
                    // Checked again under the lock so that only one thread creates the object. A
                    // null injector means nothing is built and the current value, possibly null,
                    // is returned.
                    if (instance == null && injector != null) {
                        ScopeSet $iscopeset = ScopeSet.get();
                        byte $previous_scopeset_state = $iscopeset.saveState();
                        try {
                            InjectorThreadStack $injectorthreadstack_previous_scope = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                injector.getInjector();
                                instance = createScopedPoolParams();
                            } catch (Throwable e) {
                                // Exiting the scope here, and again after the try, means every
                                // path out of the scope takes the thread back to its previous
                                // scope.
                                SingletonScope.exitScope($injectorthreadstack_previous_scope);
                                throw e;
                            }
                            SingletonScope.exitScope($injectorthreadstack_previous_scope);
                        } catch (Throwable e) {
                            // The saved scope set state is restored whether creation failed or
                            // not. On failure instance is not set, so later calls can retry.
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

    private static PoolParams createPoolParamsFromSelf() {
        return ImagePipelineModule.provideCommonByteArrayPoolParams();
    }

    @Override
    public final PoolParams get() {
        // Builds a new object each time; it does not return the shared instance.
        return createPoolParamsFromSelf();
    }

    public static Provider<PoolParams> getProvider(InjectorLike injector) {
        // Creates a separate Provider each call, tied to the injector passed in.
        return new Provider_PoolParams_CommonByteArrayPoolParamsMethodAutoProvider__com_facebook_imagepipeline_common_PoolParams__com_facebook_imagepipeline_common_CommonByteArrayPoolParams__INJECTED_BY_TemplateInjector(injector);
    }
}
