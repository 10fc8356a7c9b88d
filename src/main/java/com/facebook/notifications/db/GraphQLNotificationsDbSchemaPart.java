/*
 * Declares the "notifications" schema at version 4 with a single table and exposes one lazily
 * created shared instance. getInstance uses double-checked locking on a volatile field and creates
 * the instance while the singleton scope is entered.
 */
package com.facebook.notifications.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class GraphQLNotificationsDbSchemaPart extends TablesDbSchemaPart {
    /**
     * Volatile, so an instance assigned inside the lock is fully visible to threads taking the
     * unlocked first check.
     */
    private static volatile GraphQLNotificationsDbSchemaPart sInstance;

    private static GraphQLNotificationsDbSchemaPart createInstance() {
        return new GraphQLNotificationsDbSchemaPart();
    }

    // Lazily creates the singleton inside the singleton scope.
    public static GraphQLNotificationsDbSchemaPart getInstance(@Nullable InjectorLike injectorLike) {
        if (sInstance == null) {
            synchronized (GraphQLNotificationsDbSchemaPart.class) {
                // With no instance yet and a null injector, nothing is created and null is
                // returned. A later call with an injector still creates the instance.
                if (sInstance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    // The prior scope state is saved here and restored in the outer finally, after
                    // the singleton scope exits in the inner finally, so a failure during creation
                    // leaves both scopes as they were.
                    byte previousScopes = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getInjector();
                            sInstance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(previousScopes);
                    }
                }
            }
        }
        return sInstance;
    }

    @Inject
    public GraphQLNotificationsDbSchemaPart() {
        super("notifications", 4, ImmutableList.of(new GraphQLNotificationsDbSchemaPart$NotificationsTable()));
    }
}
