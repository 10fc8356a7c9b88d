/*
 * Builds location views for a story and keeps one lazily created factory instance. The static
 * createView maps each listed view type to its concrete view, and logs and returns null for any
 * other type. getInstance creates the shared factory once, using double-checked locking on the
 * class, and only when it is given an injector.
 */
package com.facebook.feed.ui.location;

import android.content.Context;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoryLocationViewFactory {
    /**
     * Declared volatile so the unlocked read in getInstance sees a fully constructed factory that
     * another thread published.
     */
    private static volatile StoryLocationViewFactory instance;
    private static final Class<?> TAG = StoryLocationViewFactory.class;

    private static StoryLocationViewFactory createInstance() {
        return new StoryLocationViewFactory();
    }

    @Inject
    public StoryLocationViewFactory() {
    }

    public static StoryLocationView createView(Context context, StoryLocationView$StoryLocationViewType type) {
        switch (type) {
            case PROFILE:
                return new StoryLocationViewProfile(context);
            case PLACE:
                return new StoryLocationViewPlace(context);
            case MORE:
                return new StoryLocationViewMore(context);
            default:
                // Callers must handle a null view for any type the switch does not list.
                BLog.e(TAG, "Cannot construct the view type: " + type);
                return null;
        }
    }

    public static StoryLocationViewFactory getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (StoryLocationViewFactory.class) {
                // With a null injector nothing is created, so getInstance keeps returning null
                // until a later call supplies an injector.
                if (instance == null && injectorLike != null) {
                    // The singleton is created inside the injector's singleton scope.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousState = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        // Restoring the saved state in finally undoes enter even when creating the
                        // instance throws.
                        scopeSet.restore(previousState);
                    }
                }
            }
        }
        return instance;
    }
}
