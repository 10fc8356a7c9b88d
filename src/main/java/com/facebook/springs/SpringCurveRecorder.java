/*
 * Lazily creates one shared recorder that holds a non-real-time SpringSystem and a provider of
 * SpringCurve objects. The first getInstance call with a non-null injector enters singleton scope,
 * builds the recorder from the application injector and stores it; every later call returns that
 * stored object.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.springs.module.SpringSystem_NonRealTimeMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class SpringCurveRecorder {
    /**
     * Volatile, so a thread that reads it without taking the lock sees a fully constructed
     * recorder.
     */
    private static volatile SpringCurveRecorder instance;
    private final SpringSystem springSystem;
    private final Provider<SpringCurve> curveProvider;
    
    private static SpringCurveRecorder createInstance(InjectorLike injectorLike) {
        // The SpringSystem comes from the non-real-time auto provider, which matches the
        // @NonRealTime qualifier on the constructor.
        return new SpringCurveRecorder(SpringSystem_NonRealTimeMethodAutoProvider.getInstance(injectorLike), SpringCurve.getProvider(injectorLike));
    }
    
    @Inject
    public SpringCurveRecorder(@NonRealTime SpringSystem springSystem, Provider<SpringCurve> curveProvider) {
        super();
        this.springSystem = springSystem;
        this.curveProvider = curveProvider;
    }
    
    /**
     * Lazy singleton; returns null while no instance exists and injectorLike is null.
     */
    public static SpringCurveRecorder getInstance(@Nullable InjectorLike injectorLike) {
        if (SpringCurveRecorder.instance == null) {
            synchronized (SpringCurveRecorder.class) {
                // Checked again under the lock, so only the first thread to take the lock builds
                // the instance.
                if (SpringCurveRecorder.instance == null) {
                    if (injectorLike != null) {
                        final ScopeSet scopeSet = ScopeSet.get();
                        // Scopes are entered outside-in and restored in nested finally blocks, so
                        // the scope state is reset even if creation throws.
                        final byte previousScope = scopeSet.enterSingleton();
                        try {
                            final InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                            try {
                                // Built with the application injector rather than the injector
                                // passed in.
                                SpringCurveRecorder.instance = createInstance(injectorLike.getApplicationInjector());
                            } finally {
                                SingletonScope.exitScope(enterScope);
                            }
                        } finally {
                            scopeSet.exit(previousScope);
                        }
                    }
                }
            }
        }
        return SpringCurveRecorder.instance;
    }
}
