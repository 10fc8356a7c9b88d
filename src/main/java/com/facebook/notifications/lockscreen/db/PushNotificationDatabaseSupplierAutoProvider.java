/*
 * Builds a new PushNotificationDatabaseSupplier on every get call. The Context comes from the
 * scoped injector. The process registry, the thread checker that disallows the UI thread and the
 * push notifications schema part come from their getInstance methods, with this provider as the
 * injector.
 */
package com.facebook.notifications.lockscreen.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class PushNotificationDatabaseSupplierAutoProvider extends AbstractProvider<PushNotificationDatabaseSupplier> {
  @Override
  public final PushNotificationDatabaseSupplier get() { return create(); }

  private PushNotificationDatabaseSupplier create() {
    return new PushNotificationDatabaseSupplier(
        getScopedInjector().getInstance(Context.class),
        DatabaseProcessRegistryMethodAutoProvider.getInstance(this),
        (DbThreadChecker) (Object) DbThreadCheckerDisallowUiThread.getInstance(this),
        PushNotificationsDbSchemaPart.getInstance(this));
  }

}
