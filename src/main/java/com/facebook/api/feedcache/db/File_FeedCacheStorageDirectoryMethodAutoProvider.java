/*
 * Resolves the feed cache storage directory by asking FeedDbCacheModule for it, based on the
 * injected Context.
 */
package com.facebook.api.feedcache.db;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.io.File;

public final class File_FeedCacheStorageDirectoryMethodAutoProvider extends AbstractProvider<File> {
    @Override
    public final File get() {
        return provide();
    }

    private static File create(InjectorLike injectorLike) {
        return FeedDbCacheModule.provideFeedCacheStorageDirectory(injectorLike.getInstance(Context.class));
    }

    private File provide() {
        return FeedDbCacheModule.provideFeedCacheStorageDirectory(getInstance(Context.class));
    }

    /**
     * Nothing is cached, so each call, like each get, asks the module again and returns a fresh
     * File.
     */
    public static File getInstance(InjectorLike injectorLike) {
        return create(injectorLike);
    }
}
