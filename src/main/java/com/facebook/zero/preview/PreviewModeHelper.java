/*
 * Caches whether PREVIEW_MODE is among the stored zero-rating features, reading the preference
 * string itself rather than ZeroFeatureVisibilityHelper's cached set. The value is read at
 * construction, and a listener on the ENABLED_FEATURES key re-reads it on each change. refresh
 * compares the new value, stores it, then tells every registered listener. The object's lock
 * guards the cached flag. Listeners live in a copy-on-write list, so they can be added while a
 * notification runs.
 */
package com.facebook.zero.preview;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the zero-rating plan is in preview mode (its PREVIEW_MODE feature is among the plan's
 * stored features), and who to tell when that changes.
 */
@Singleton
public class PreviewModeHelper {
  private static volatile PreviewModeHelper instance;

  private final FbSharedPreferences preferences;
  /**
   * Copy-on-write, so the loop in refresh needs no lock and walks a fixed snapshot.
   */
  private final CopyOnWriteArrayList<PreviewModeHelper$Listener> listeners =
      new CopyOnWriteArrayList<PreviewModeHelper$Listener>();
  private boolean previewModeEnabled;

  /**
   * Any change reported for the watched key triggers a full re-read, and the key passed in is not
   * checked.
   */
  private final FbSharedPreferences$OnSharedPreferenceChangeListener featuresListener =
      new FbSharedPreferences$OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
          refresh();
        }
      };

  public static PreviewModeHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (PreviewModeHelper.class) {
        if (instance == null) {
          instance = new PreviewModeHelper(FbSharedPreferencesImpl.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public PreviewModeHelper(FbSharedPreferences preferences) {
    this.preferences = preferences;
    // Read before the listener is registered, so a later change is compared against this value.
    this.previewModeEnabled = readPreviewMode();
    preferences.registerOnSharedPreferenceChangeListener(
        ZeroFeatureVisibilityHelper.ENABLED_FEATURES, featuresListener);
  }

  public final synchronized boolean isPreviewModeEnabled() {
    return previewModeEnabled;
  }

  public final void addListener(PreviewModeHelper$Listener listener) {
    // addIfAbsent keeps a listener from being registered, and so told, twice.
    listeners.addIfAbsent(listener);
  }

  private boolean readPreviewMode() {
    // Matches whole trimmed entries: "FEED_MAPS, PREVIEW_MODE" gives true, while "PREVIEW_MODE_X"
    // gives false.
    return Iterables.contains(
        Splitter.on(',').trimResults().omitEmptyStrings()
            .split(preferences.getString(ZeroFeatureVisibilityHelper.ENABLED_FEATURES, "")),
        ZeroFeatureKey.PREVIEW_MODE.name());
  }

  /** Listeners hear only of real changes. */
  final void refresh() {
    // Read outside the lock, because only the compare-and-store needs it.
    boolean enabled = readPreviewMode();
    synchronized (this) {
      if (enabled == previewModeEnabled) {
        return;
      }
      previewModeEnabled = enabled;
    }
    // Listeners are called outside the lock, so a slow listener does not hold up
    // isPreviewModeEnabled on other threads.
    for (PreviewModeHelper$Listener listener : listeners) {
      listener.onPreviewModeChanged(enabled);
    }
  }
}
