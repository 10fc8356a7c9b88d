/*
 * Provides one process-wide event bus for photo gallery events, reachable through dependency
 * injection or through the static accessor that builds it on first use. Every caller of the
 * accessor gets the same instance, so subscribers registered through one reference see events
 * posted through another.
 */
package com.facebook.photos.photogallery.events;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhotoGalleryEventBus extends FbEventBus {
    /**
     * Volatile so that a thread skipping the lock still sees a fully constructed bus.
     */
    private static volatile PhotoGalleryEventBus instance;

    // Lazily creates the singleton inside the singleton scope.
    public static PhotoGalleryEventBus getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PhotoGalleryEventBus.class) {
                // A null injector builds nothing, so the method returns null until some call
                // supplies one.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static PhotoGalleryEventBus createInstance() {
        return new PhotoGalleryEventBus();
    }

    @Inject
    public PhotoGalleryEventBus() {
    }
}
