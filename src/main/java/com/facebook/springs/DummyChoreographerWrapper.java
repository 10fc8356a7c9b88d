/*
 * A ChoreographerWrapper whose frame-callback methods all do nothing, handed out as one shared
 * instance that is built lazily through an injector. getInstance creates it at most once, inside
 * singleton scopes that are entered before construction and exited afterwards.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.choreographer.ChoreographerWrapper;
import com.facebook.ui.choreographer.FrameCallbackWrapper;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DummyChoreographerWrapper implements ChoreographerWrapper {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile DummyChoreographerWrapper instance;
    
    /**
     * The callback is dropped, so nothing posted here is ever run.
     */
    @Override
    public final void postFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    }
    
    @Override
    public final void queueFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    }
    
    @Override
    public final void removeFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    }
    
    private static DummyChoreographerWrapper createInstance() {
        return new DummyChoreographerWrapper();
    }
    
    @Inject
    public DummyChoreographerWrapper() {
        super();
    }
    
    /**
     * Returns null if no instance exists yet and injectorLike is null; a later call that passes an
     * injector will create it.
     */
    public static DummyChoreographerWrapper getInstance(@Nullable InjectorLike injectorLike) {
        if (DummyChoreographerWrapper.instance == null) {
            synchronized (DummyChoreographerWrapper.class) {
                // Rechecked under the class lock so that two racing callers build only one
                // instance.
                if (DummyChoreographerWrapper.instance == null && injectorLike != null) {
                    final ScopeSet scopeSet = ScopeSet.get();
                    // Keeps the previous scope so the outer finally can restore it even if
                    // construction throws.
                    final byte previousScope = scopeSet.enterSingleton();
                    try {
                        final InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            DummyChoreographerWrapper.instance = createInstance();
                        } finally {
                            // Scopes are exited in reverse order of entry, inner one first.
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.exit(previousScope);
                    }
                }
            }
        }
        return DummyChoreographerWrapper.instance;
    }
}
