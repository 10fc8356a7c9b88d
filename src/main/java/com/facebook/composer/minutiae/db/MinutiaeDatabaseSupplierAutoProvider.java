/*
 * Builds a MinutiaeDatabaseSupplier by hand from the injector, with the app Context, the process
 * registry and a thread checker that disallows the UI thread.
 */
package com.facebook.composer.minutiae.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

/**
 * Builds the supplier from the injector; its thread checker keeps database work off the UI thread.
 */
public final class MinutiaeDatabaseSupplierAutoProvider extends AbstractProvider<MinutiaeDatabaseSupplier> {
  @Override
  public final MinutiaeDatabaseSupplier get() {
    // The supplier's constructor is package-private, so this provider has to stay in the same
    // package.
    return new MinutiaeDatabaseSupplier(getInjector().getInstance(Context.class),
        DatabaseProcessRegistryMethodAutoProvider.getInstance(this),
        (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this));
  }
}
