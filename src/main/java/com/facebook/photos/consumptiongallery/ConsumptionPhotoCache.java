/*
 * Process-wide, size-bounded cache of ConsumptionPhoto objects keyed by photo id. Every public
 * method is synchronized on the one instance. The LRU cache drops the least recently used photo
 * once 75 entries are held. As user data it is emptied by clearUserData. The instance is built
 * lazily by getInstance or reached through getProvider.
 */
package com.facebook.photos.consumptiongallery;

import android.support.v4.util.LruCache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class ConsumptionPhotoCache implements IHaveUserData {
    private static volatile ConsumptionPhotoCache instance;
    private final LruCache<Long, ConsumptionPhoto> cache;

    private static ConsumptionPhotoCache createInstance() {
        return new ConsumptionPhotoCache();
    }

    @Inject
    public ConsumptionPhotoCache() {
        // The capacity of 75 counts entries, because Android's LruCache gives each entry a size of
        // 1 unless sizeOf is overridden.
        this.cache = new LruCache(75);
    }

    @Nullable
    public final synchronized ConsumptionPhoto getPhoto(long photoId) {
        // A hit also marks the photo as most recently used; a photo never stored or already
        // evicted returns null.
        return this.cache.get(Long.valueOf(photoId));
    }

    public final synchronized void putPhoto(ConsumptionPhoto consumptionPhoto) {
        // Null is rejected up front with NullPointerException; a photo whose id is already cached
        // replaces the older object under that key.
        Preconditions.checkNotNull(consumptionPhoto);
        this.cache.put(Long.valueOf(consumptionPhoto.getId()), consumptionPhoto);
    }

    public final synchronized void removePhoto(long photoId) {
        // The id is boxed to Long, matching the keys stored by putPhoto; removing an id that is
        // not cached does nothing.
        this.cache.remove(photoId);
    }

    private synchronized void evictAll() {
        this.cache.evictAll();
    }

    public final synchronized void clearUserData() {
        evictAll();
    }

    public final synchronized int getCount() {
        return this.cache.size();
    }

    public static ConsumptionPhotoCache getInstance(@Nullable InjectorLike injector) {
        // Lazily creates the singleton inside the singleton scope; the scope state is always restored.
        if (instance == null) {
            synchronized (ConsumptionPhotoCache.class) {
                // With a null injector and no instance yet, nothing is created and null is
                // returned.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedScopeState = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack entryState = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(entryState);
                        }
                    } finally {
                        scopeSet.restoreScope(savedScopeState);
                    }
                }
            }
        }
        return instance;
    }

    public static Provider<ConsumptionPhotoCache> getProvider(InjectorLike injector) {
        return new Provider_ConsumptionPhotoCache__com_facebook_photos_consumptiongallery_ConsumptionPhotoCache__INJECTED_BY_TemplateInjector(injector);
    }
}
