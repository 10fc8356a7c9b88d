/*
 * Hands out a stickers database supplier on demand. get() gathers the application Context from the
 * injector, the database process registry and a thread checker that rejects UI-thread use. It
 * combines them with a sticker schema part.
 */
package com.facebook.stickers.data;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

/** Builds the supplier from the injector; the database is not used from the UI thread. */
public final class StickersDatabaseSupplierAutoProvider extends AbstractProvider<StickersDatabaseSupplier> {
  @Override
  public final StickersDatabaseSupplier get() {
    // Each call builds a new supplier with its own new StickersDbSchemaPart, so two calls never
    // share a schema part instance.
    return new StickersDatabaseSupplier(
        getInjector().getInstance(Context.class),
        DatabaseProcessRegistryMethodAutoProvider.getInstance(this),
        (DbThreadChecker) DbThreadCheckerDisallowUiThread.getInstance(this),
        new StickersDbSchemaPart());
  }
}
