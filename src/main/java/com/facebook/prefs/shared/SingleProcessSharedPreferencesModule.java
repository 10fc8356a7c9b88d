/*
 * Private module that binds FbSharedPreferencesStorage to the database-backed storage.
 */
package com.facebook.prefs.shared;

import com.facebook.inject.AbstractPrivateModule;

/**
 * For an app whose preferences are used by one process only: they are stored straight in the
 * app's database.
 */
public class SingleProcessSharedPreferencesModule extends AbstractPrivateModule {
  @Override
  protected final void configure() {
    // Goes through FbSharedPreferencesDbStorageAutoProvider, so the storage comes from
    // FbSharedPreferencesDbStorage.getInstance.
    bind(FbSharedPreferencesStorage.class).toProvider(new FbSharedPreferencesDbStorageAutoProvider());
  }
}
