/*
 * Reads whether the view-diagnostics overlay is enabled from a shared preferences key, and returns
 * false until the preferences are initialized. A singleton built on the first getInstance call
 * that has an injector. Before that, getInstance returns null.
 */
package com.facebook.widget.viewdiagnostics;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The view-diagnostics debug settings: whether views draw a diagnostic overlay (e.g. over images).
 * Off unless the setting is on.
 */
@Singleton
public class ViewDiagnostics {
  /**
   * Stored under ROOT, then "view_diagnostics/", then "overlay_enabled".
   */
  public static final PrefKey OVERLAY_ENABLED =
      SharedPrefKeys.ROOT.extend("view_diagnostics/").extend("overlay_enabled");

  private static volatile ViewDiagnostics instance;

  private final FbSharedPreferences prefs;

  public ViewDiagnostics(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static ViewDiagnostics getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewDiagnostics.class) {
        // A null injector leaves the instance null, so callers must handle getting null before the
        // first call that has an injector.
        if (instance == null && injector != null) {
          instance = new ViewDiagnostics(FbSharedPreferencesImpl.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public boolean isOverlayEnabled() {
    // The isInitialized check comes first, so reading before the preferences load gives false
    // instead of the stored value.
    return prefs.isInitialized() && prefs.getBoolean(OVERLAY_ENABLED, false);
  }
}
