/*
 * Hands the registry, thread checker and a single schema part to AbstractDatabaseSupplier, whose
 * getDatabase is what PhotosContentProvider calls on every request. The Singleton scope gives all
 * callers the same supplier.
 */
package com.facebook.photos.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The database file "photos_db", whose one schema part holds the local photo tag tables that
 * PhotosContentProvider serves.
 */
@Singleton
public class PhotosDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  PhotosDatabaseSupplier(Context context,
                         DatabaseProcessRegistry databaseProcessRegistry,
                         DbThreadChecker dbThreadChecker,
                         LocalPhotoTagDbSchemaPart localPhotoTagDbSchemaPart) {
    // The schema parts go in as a list; only the local photo tag part is in it.
    super(context, databaseProcessRegistry, dbThreadChecker, ImmutableList.of(localPhotoTagDbSchemaPart), "photos_db");
  }
}
