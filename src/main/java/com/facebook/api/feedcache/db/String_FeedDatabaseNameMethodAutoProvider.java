/*
 * Provides the feed database name as a String for injection. Both get() and the static
 * provideDatabaseName return FeedDbCacheModule.provideDatabaseName(), each through a private
 * helper that makes that same call.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;

public final class String_FeedDatabaseNameMethodAutoProvider extends AbstractProvider<String> {
    @Override
    public final String get() {
        return createDatabaseName();
    }

    private static String createDatabaseName() {
        return FeedDbCacheModule.provideDatabaseName();
    }

    private static String resolveDatabaseName() {
        return FeedDbCacheModule.provideDatabaseName();
    }

    public static String provideDatabaseName() {
        return resolveDatabaseName();
    }
}
