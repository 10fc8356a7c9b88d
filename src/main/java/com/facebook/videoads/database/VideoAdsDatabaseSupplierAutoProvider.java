/*
 * Builds a new VideoAdsDatabaseSupplier on each get(). The context comes from the scope-aware
 * injector, and the process registry and thread checker come from their own providers with this
 * provider as the injector. The schema part comes from VideoAdsDbSchemaPart.getInstance().
 */
package com.facebook.videoads.database;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.AbstractProvider;

public final class VideoAdsDatabaseSupplierAutoProvider extends AbstractProvider<VideoAdsDatabaseSupplier> {
  @Override
  public final VideoAdsDatabaseSupplier get() {
      return new VideoAdsDatabaseSupplier(
          getScopeAwareInjector().getInstance(Context.class),
          DatabaseProcessRegistryMethodAutoProvider.getInstance(this),
          (DbThreadChecker) (Object) DbThreadCheckerDisallowUiThread.getInstance(this),
          VideoAdsDbSchemaPart.getInstance());
  }
}
