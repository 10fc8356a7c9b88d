/*
 * Holds a single process-wide factory behind synchronized static methods. initialize must run
 * before getInstance, which throws IllegalStateException until then. Repeated initialize calls are
 * accepted only with the identical application context and executor.
 */
package com.facebook.crudolib.prefs;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * The process's one factory of light shared preferences, set up once with the context whose files
 * it uses and the executor that loads them.
 */
public class LightSharedPreferencesFactory {
  private static LightSharedPreferencesFactory instance;

  private final Context context;
  private final ExecutorService loadingExecutor;

  private LightSharedPreferencesFactory(Context context, ExecutorService loadingExecutor) {
    this.context = context;
    this.loadingExecutor = loadingExecutor;
  }

  /**
   * Sets the factory up, or returns it when it was set up with the same arguments already.
   */
  public static synchronized LightSharedPreferencesFactory initialize(Context context, ExecutorService loadingExecutor)
      throws LightSharedPreferencesFactory$InitializationArgumentsMismatchException {
    // Stores the application context when there is one, so passing an activity and later its
    // application counts as the same argument, and the activity itself is not kept.
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (instance == null) {
      instance = new LightSharedPreferencesFactory(appContext, loadingExecutor);
    } else if (instance.context != appContext || instance.loadingExecutor != loadingExecutor) {
      // Arguments are compared by reference, not with equals, so a second executor of the same
      // kind still counts as a mismatch.
      throw new LightSharedPreferencesFactory$InitializationArgumentsMismatchException();
    }
    return instance;
  }

  public static synchronized LightSharedPreferencesFactory getInstance() {
    if (instance == null) {
      throw new IllegalStateException("LightSharedPreferencesFactory is not initialized");
    }
    return instance;
  }
}
