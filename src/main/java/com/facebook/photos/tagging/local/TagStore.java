/*
 * Mirrors tag edits on photo items into local storage through the photos contract: adding a tag,
 * changing a tag rectangle, removing one tag, and removing tags by uid. Each public method builds
 * a new task with the item and the shared contract and starts it without waiting for the storage
 * change. Only the add task is given the clock. The store itself is a lazily created shared
 * instance.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;
import android.graphics.RectF;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.Tag;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TagStore {
    private static volatile TagStore instance;
    private final PhotosContract photosContract;
    /**
     * A wall clock from the system clock provider, unlike the monotonic clock used by the other
     * local stores.
     */
    private final Clock clock;

    private static TagStore createInstance(InjectorLike injectorLike) {
        return new TagStore(PhotosContract.getInstance(injectorLike), (Clock) SystemClockMethodAutoProvider.getInstance(injectorLike));
    }

    // Lazily creates the singleton inside the singleton scope.
    public static TagStore getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (TagStore.class) {
                // With a null injector and no instance yet, nothing is built and null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = TagStore.createInstance(injectorLike.getApplicationInjector());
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
    public TagStore(PhotosContract photosContract, Clock clock) {
        this.photosContract = photosContract;
        this.clock = clock;
    }

    public final void addTag(Context context, PhotoItem photoItem, Tag tag) {
        new TagStore$AddTagTask(context, photoItem, tag, this.photosContract, this.clock).executeWithContext(context, new Void[0]);
    }

    public final void updateTagRect(Context context, PhotoItem photoItem, RectF rectF, RectF rectF2) {
        // Both rectangles go to the task unchanged and in this order.
        new TagStore$UpdateTagRectTask(context, photoItem, rectF, rectF2, this.photosContract).executeWithContext(context, new Void[0]);
    }

    public final void removeTag(Context context, PhotoItem photoItem, Tag tag) {
        new TagStore$RemoveTagTask(context, photoItem, tag, this.photosContract).executeWithContext(context, new Void[0]);
    }

    public final void removeTagsWithUid(Context context, PhotoItem photoItem, long uid) {
        new TagStore$RemoveTagsWithUidTask(context, photoItem, uid, this.photosContract).executeWithContext(context, new Void[0]);
    }

    // Rounds to six decimal places.
    private static double roundRatio(float ratio) {
        // Math.round on a float returns an int, so 0.1234567f gives 123456.7, rounds to 123457 and
        // yields 0.123457; ratios above about 2147.48 saturate at Integer.MAX_VALUE.
        return ((double) Math.round(1.0E6f * ratio)) / 1.0E6d;
    }
}
