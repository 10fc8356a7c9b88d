/*
 * Declares the video ads database to the shared supplier base class. This singleton passes the
 * context, the process registry, the thread checker and a one-element list holding
 * VideoAdsDbSchemaPart, under the name "videocache_db".
 */
package com.facebook.videoads.database;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoAdsDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  public VideoAdsDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker checker,
      VideoAdsDbSchemaPart schemaPart) {
    super(context,
        processRegistry,
        checker,
        ImmutableList.of(schemaPart),
        "videocache_db");
  }
}
