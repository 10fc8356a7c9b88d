/*
 * Builds GroupsCacheDatabaseSupplier instances from the injector. Each dependency comes from its
 * own provider or getInstance call.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class GroupsCacheDatabaseSupplierAutoProvider extends AbstractProvider<GroupsCacheDatabaseSupplier> {
  @Override
  public final GroupsCacheDatabaseSupplier get() {
    return createSupplier();
  }

  private GroupsCacheDatabaseSupplier createSupplier() {
    // Every get call constructs a new supplier. The thread checker comes from
    // DbThreadCheckerDisallowUiThread and is cast to the DbThreadChecker type that the constructor
    // expects.
    return new GroupsCacheDatabaseSupplier(getInjector().getInstance(Context.class), DatabaseProcessRegistryMethodAutoProvider.getInstance(this), (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this), GroupsCacheSchemaPart.getInstance(this));
  }
}
