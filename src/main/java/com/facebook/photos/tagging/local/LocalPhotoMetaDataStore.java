/*
 * Persists the auto-tagged flag for local photos through the photos contract. One lazily created
 * instance is shared. Each write runs as a separate task that gets the contract, a clock and the
 * photo item.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalPhotoMetaDataStore {
    private static volatile LocalPhotoMetaDataStore instance;
    private final PhotosContract photosContract;
    /**
     * Monotonic clock counted since boot, handed to each write task.
     */
    private final MonotonicClock clock;

    private static LocalPhotoMetaDataStore createInstance(InjectorLike injectorLike) {
        return new LocalPhotoMetaDataStore(PhotosContract.getInstance(injectorLike), (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injectorLike));
    }

    // Lazily creates the singleton inside the singleton scope.
    public static LocalPhotoMetaDataStore getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (LocalPhotoMetaDataStore.class) {
                // With a null injector and no instance yet, nothing is built and null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies are resolved from the application injector rather than
                            // the one passed in.
                            instance = LocalPhotoMetaDataStore.createInstance(injectorLike.getApplicationInjector());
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

    @Inject
    public LocalPhotoMetaDataStore(PhotosContract photosContract, MonotonicClock monotonicClock) {
        this.photosContract = photosContract;
        this.clock = monotonicClock;
    }

    public final void setAutoTagged(Context context, PhotoItem photoItem) {
        // Starts the write and returns without waiting for it; true is the auto-tag state handed
        // to the task.
        new LocalPhotoMetaDataStore$SetAutoTagState(context, this.photosContract, this.clock, photoItem, true).executeWithContext(context, new Void[0]);
    }
}
