/*
 * Wipes a user's feed cache by clearing the feed database through FeedDatabaseSupplier and then
 * deleting the cache storage directory with everything under it. One shared instance is created
 * lazily by getInstance inside the injector's singleton scope. getLazy hands out a deferred
 * provider instead of building the cleaner immediately.
 */
package com.facebook.api.feedcache.db;

import com.facebook.api.feedcache.db.storage.FeedCacheStorageDirectory;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.file.FileTree;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.File;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedDbCacheCleaner implements IHaveUserData {
    private static volatile FeedDbCacheCleaner instance;
    private final File cacheDirectory;
    private final FeedDatabaseSupplier databaseSupplier;

    @Inject
    public FeedDbCacheCleaner(FeedDatabaseSupplier databaseSupplier, @FeedCacheStorageDirectory File cacheDirectory) {
        this.databaseSupplier = databaseSupplier;
        this.cacheDirectory = cacheDirectory;
    }

    /**
     * Runs in two steps: the database is cleared first, then the files. If clearDatabase throws,
     * the directory is left in place.
     */
    public final void clearUserData() {
        this.databaseSupplier.clearDatabase();
        FileTree.deleteRecursively(this.cacheDirectory);
    }

    private static FeedDbCacheCleaner create(InjectorLike injectorLike) {
        // The directory is taken from File_FeedCacheStorageDirectoryMethodAutoProvider, which
        // derives it from the injected Context on each call.
        return new FeedDbCacheCleaner(injectorLike.getInstance(FeedDatabaseSupplier.class), File_FeedCacheStorageDirectoryMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * The volatile field is copied into a local, so the fast path reads it only once. It is read
     * again under the lock before creation is attempted. A null injector returns null unless an
     * instance already exists.
     */
    public static FeedDbCacheCleaner getInstance(@Nullable InjectorLike injectorLike) {
        FeedDbCacheCleaner feedDbCacheCleaner = instance;
        if (feedDbCacheCleaner == null) {
            synchronized (FeedDbCacheCleaner.class) {
                feedDbCacheCleaner = instance;
                if (feedDbCacheCleaner == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        // Creation runs inside singleton scope. Both the scope and the saved scope
                        // state are restored on success, and also before any failure is rethrown.
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = create(injectorLike.getInjector());
                        } catch (Throwable throwable) {
                            SingletonScope.exitScope(enterScope);
                            throw throwable;
                        }
                        SingletonScope.exitScope(enterScope);
                    } catch (Throwable throwable) {
                        scopeSet.restoreState(savedState);
                        throw throwable;
                    }
                    scopeSet.restoreState(savedState);
                    // Reads the field back so the caller gets the instance that was just stored.
                    feedDbCacheCleaner = instance;
                }
            }
        }
        return feedDbCacheCleaner;
    }

    public static Lazy<FeedDbCacheCleaner> getLazy(InjectorLike injectorLike) {
        return new Provider_FeedDbCacheCleaner__com_facebook_api_feedcache_db_FeedDbCacheCleaner__INJECTED_BY_TemplateInjector(injectorLike);
    }
}
