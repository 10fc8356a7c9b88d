/*
 * Supplies the push notification database through AbstractDatabaseSupplier, passing it a schema
 * made of PushNotificationsDbSchemaPart alone.
 */
package com.facebook.notifications.lockscreen.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Supplies the database that keeps the push notifications shown on the lock screen, built from
 * the push notifications schema part alone.
 */
public class PushNotificationDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  public PushNotificationDatabaseSupplier(Context context,
      DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker dbThreadChecker,
      PushNotificationsDbSchemaPart pushNotificationsDbSchemaPart) {
    // The list fixes the schema parts, here one; the string is the database's name.
    super(context, databaseProcessRegistry, dbThreadChecker,
        ImmutableList.of(pushNotificationsDbSchemaPart), "push_notifications_db");
  }
}
