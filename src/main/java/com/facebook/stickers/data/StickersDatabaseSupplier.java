/*
 * Opens the sticker database that StickerCache reads and writes. The constructor hands the base
 * class the one schema part and the file name, and get opens the database by calling getDatabase.
 * The constructor is package-private, so outside the package only injection builds it.
 */
package com.facebook.stickers.data;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The database file "stickers_db" with the sticker tables. */
@Singleton
public class StickersDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  StickersDatabaseSupplier(Context context,
                           DatabaseProcessRegistry databaseProcessRegistry,
                           DbThreadChecker dbThreadChecker,
                           StickersDbSchemaPart schemaPart) {
    super(context, databaseProcessRegistry, dbThreadChecker, ImmutableList.of(schemaPart), "stickers_db");
  }

  /** Opens the database (creating it the first time); not to be called on the UI thread. */
  public final void get() {
    // The returned database is discarded; the call is made only for its side effect of opening the
    // database.
    getDatabase();
  }
}
