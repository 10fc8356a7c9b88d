/*
 * Injection provider for the notifications database supplier. Context comes from the injector, and
 * the other three dependencies come from their static getInstance helpers, with this provider
 * acting as the injector.
 */
package com.facebook.notifications.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class GraphQLNotificationsDatabaseSupplierAutoProvider extends AbstractProvider<GraphQLNotificationsDatabaseSupplier> {
    @Override
    public final GraphQLNotificationsDatabaseSupplier get() {
        // Each call constructs a new supplier, since this provider keeps no instance.
        return createInstance();
    }

    private GraphQLNotificationsDatabaseSupplier createInstance() {
        return new GraphQLNotificationsDatabaseSupplier(getInjector().getInstance(Context.class), DatabaseProcessRegistryMethodAutoProvider.getInstance(this), DbThreadCheckerDisallowUiThread.getInstance(this), GraphQLNotificationsDbSchemaPart.getInstance(this));
    }
}
