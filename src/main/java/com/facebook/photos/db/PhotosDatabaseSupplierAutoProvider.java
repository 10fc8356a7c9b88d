/*
 * Builds a PhotosDatabaseSupplier by hand, taking each constructor argument from the injector or
 * from that type's own auto provider.
 */
package com.facebook.photos.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

/**
 * Builds the supplier from the injector; the database is not used from the UI thread.
 */
public final class PhotosDatabaseSupplierAutoProvider extends AbstractProvider<PhotosDatabaseSupplier> {
  @Override
  public final PhotosDatabaseSupplier get() {
    return new PhotosDatabaseSupplier(
        getInjector().getInstance(Context.class),
        DatabaseProcessRegistryMethodAutoProvider.getInstance(this),
        (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this),
        LocalPhotoTagDbSchemaPart.getInstance(this));
  }
}
