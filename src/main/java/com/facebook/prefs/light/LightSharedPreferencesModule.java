/*
 * Binds defaults and provides the LightSharedPreferencesFactory. createFactory initializes the
 * library's process-wide factory with a context and a loading thread pool. If the factory was
 * already initialized with other arguments, it logs a warning and returns the existing factory.
 * Callers then get that factory, not an exception, though it may not use the arguments they
 * passed.
 */
package com.facebook.prefs.light;

import android.content.Context;
import android.util.Log;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory$InitializationArgumentsMismatchException;
import com.facebook.inject.AbstractLibraryModule;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

public class LightSharedPreferencesModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bindDefaults();
  }

  @Singleton
  static LightSharedPreferencesFactory createFactory(Context context, @DefaultExecutorService ExecutorService loadingThreadPool) {
    try {
      return LightSharedPreferencesFactory.initialize(
          context,
          loadingThreadPool);
    } catch (LightSharedPreferencesFactory$InitializationArgumentsMismatchException ex) {
      // the factory was already initialized with other arguments
      Log.w("LightSharedPreferencesModule",
          "Attempt to initialize LightSharedPreferencesFactory with different args!",
          ex);
      return LightSharedPreferencesFactory.getInstance();
    }
  }
}
