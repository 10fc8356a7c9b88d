/*
 * Thrown by LightSharedPreferencesFactory.initialize when a later call passes a different
 * application context or executor than the first call did.
 */
package com.facebook.crudolib.prefs;

/**
 * The factory was set up before with another context or executor.
 */
public class LightSharedPreferencesFactory$InitializationArgumentsMismatchException extends Exception {
  public LightSharedPreferencesFactory$InitializationArgumentsMismatchException() {
    super("LightSharedPreferencesFactory was initialized with other arguments");
  }
}
