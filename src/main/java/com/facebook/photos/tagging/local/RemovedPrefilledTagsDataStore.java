/*
 * Records which pre-filled tags were removed from local photos and looks them up again for a list
 * of media items. Each operation goes through the photos contract as a separate task. Additions
 * are started and not awaited, while queries block until their task finishes. One lazily created
 * instance is shared through getInstance.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemovedPrefilledTagsDataStore {
    private static volatile RemovedPrefilledTagsDataStore instance;
    private final PhotosContract photosContract;
    /**
     * Passed only to the add task; the query task does not take it.
     */
    private final MonotonicClock clock;

    private static RemovedPrefilledTagsDataStore createInstance(InjectorLike injectorLike) {
        return new RemovedPrefilledTagsDataStore(PhotosContract.getInstance(injectorLike), (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injectorLike));
    }

    // Lazily creates the singleton inside the singleton scope.
    public static RemovedPrefilledTagsDataStore getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (RemovedPrefilledTagsDataStore.class) {
                // A null injector with no existing instance leaves the store unbuilt and returns
                // null.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = RemovedPrefilledTagsDataStore.createInstance(injectorLike.getApplicationInjector());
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
    public RemovedPrefilledTagsDataStore(PhotosContract photosContract, MonotonicClock monotonicClock) {
        this.photosContract = photosContract;
        this.clock = monotonicClock;
    }

    public final void addRemovedTag(Context context, PhotoItem photoItem, long uid) {
        // Starts the task for this item and uid and returns without waiting for it.
        new RemovedPrefilledTagsDataStore$AddRemovedTag(context, this.photosContract, this.clock, photoItem, uid).executeWithContext(context, new Void[0]);
    }

    /**
     * Returns a map from String keys to lists of long values, or null when the query fails.
     */
    @Nullable
    public final Map<String, List<Long>> queryRemovedTags(Context context, List<MediaItem> list) {
        try {
            // get() blocks the calling thread until the query completes; any exception, including
            // interruption or a failed task, becomes a null result, so callers must handle null.
            return (Map) new RemovedPrefilledTagsDataStore$QueryRemovedTags(context, this.photosContract, list).executeWithContext(context, new Void[0]).get();
        } catch (Exception e) {
            return null;
        }
    }
}
