/*
 * Builds a new FeedDatabaseSupplier on every get call, passing in the Context, the database
 * process registry, a thread checker that disallows the UI thread, the feed schema part and the
 * feed database name.
 */
package com.facebook.api.feedcache.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class FeedDatabaseSupplierAutoProvider extends AbstractProvider<FeedDatabaseSupplier> {
    @Override
    public final FeedDatabaseSupplier get() {
        return provide();
    }

    private FeedDatabaseSupplier provide() {
        // Nothing is cached here, so two calls to get yield two separate suppliers.
        return new FeedDatabaseSupplier(getInstance(Context.class), DatabaseProcessRegistryMethodAutoProvider.getInstance(this), DbThreadCheckerDisallowUiThread.getInstance(this), FeedDbSchemaPart.getInstance(this), String_FeedDatabaseNameMethodAutoProvider.provideDatabaseName());
    }
}
