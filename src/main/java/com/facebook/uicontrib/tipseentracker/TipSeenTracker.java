/*
 * Reads and writes one boolean preference: shouldShow stays true until markAsSeen stores true
 * under the tracker's key. setPrefKey must be called first, because both methods throw
 * NullPointerException from checkNotNull while no key is set.
 */
package com.facebook.uicontrib.tipseentracker;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/**
 * Remembers, under the preference key of one tip, whether the user has seen it, so that a tip is
 * shown until it is seen and never after. Each tip gets its own tracker with its own key.
 */
public class TipSeenTracker {
  private final FbSharedPreferences preferences;
  private PrefKey prefKey;

  @Inject
  public TipSeenTracker(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  public final void setPrefKey(PrefKey prefKey) {
    this.prefKey = prefKey;
  }

  public final boolean shouldShow() {
    // A key that was never written reads as false, so a new tip is shown.
    return !preferences.getBoolean(Preconditions.checkNotNull(prefKey), false);
  }

  public final void markAsSeen() {
    preferences.edit().putBoolean(Preconditions.checkNotNull(prefKey), true).commit();
  }

  public static TipSeenTracker getInstance(InjectorLike injector) {
    // Builds a new tracker on every call, so trackers never share a key.
    return new TipSeenTracker(FbSharedPreferencesImpl.getInstance(injector));
  }

  public static Lazy<TipSeenTracker> getLazy(final InjectorLike injector) {
    return new Lazy<TipSeenTracker>() {
      private TipSeenTracker tracker;

      @Override
      public synchronized TipSeenTracker get() {
        if (tracker == null) {
          tracker = getInstance(injector);
        }
        return tracker;
      }
    };
  }
}
