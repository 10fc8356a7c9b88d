/*
 * Reads integer settings from the "xconfig" private shared preferences of the app, falling back to
 * the caller's default for missing keys. The preferences are opened from the application context
 * when the reader is made. A singleton built on the first getInstance call that has an injector,
 * and null is returned before that call.
 */
package com.facebook.xconfig.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the settings that the server hands to the app (kept in the app's "xconfig" preferences);
 * a setting that was never received gives the caller's default.
 */
@Singleton
public class XConfigReader {
  private static final String PREFS_NAME = "xconfig";
  private static volatile XConfigReader instance;

  private final SharedPreferences preferences;

  @Inject
  public XConfigReader(Context context) {
    // Uses the application context, so the preferences don't come from whatever context was passed
    // in.
    this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public static XConfigReader getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (XConfigReader.class) {
        // Gets the Context from the injector; with a null injector nothing is made and null is
        // returned.
        if (instance == null && injector != null) {
          instance = new XConfigReader(injector.getInstance(Context.class));
        }
      }
    }
    return instance;
  }

  public final int getInt(String setting, int defaultValue) {
    // A stored value of another type under the same key makes SharedPreferences.getInt throw
    // ClassCastException.
    return preferences.getInt(setting, defaultValue);
  }
}
