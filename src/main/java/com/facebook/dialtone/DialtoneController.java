/*
 * Reads and writes the dialtone flags in the shared preferences: whether the app is in dialtone
 * mode, whether the user turned it off, whether mode selection is pending, and the time before
 * which selection is not offered. Every write commits at once. Only onUpgradeStarted notifies
 * listeners; after the other setters the caller must call notifyModeChanged. One instance is built
 * lazily inside the singleton scope.
 */
package com.facebook.dialtone;

import android.content.Intent;
import android.content.ComponentName;
import android.net.Uri;

import com.facebook.R;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.dialtone.activity.DialtoneModeSelectionActivity;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dialtone is the free, text-first mode: photos are replaced by a placeholder that offers an
 * upgrade to the full mode. The mode and the user's choice of it are kept in the shared
 * preferences; listeners hear of each change of mode.
 */
@Singleton
public class DialtoneController {
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("dialtone/");
  static final PrefKey MODE = PREFIX.extend("mode");
  /**
   * Written by setDialtoneDisabled. While true it overrides MODE in isDialtoneEnabled and turns
   * mode selection off.
   */
  static final PrefKey DISABLED = PREFIX.extend("disabled");
  /**
   * Absent until setModeSelectionPending is first called; isModeSelectionDone treats absent as not
   * done.
   */
  static final PrefKey MODE_SELECTION_PENDING = PREFIX.extend("mode_selection_pending");
  // Epoch millis before which the mode selection screen is not shown; set by the server's config.
  static final PrefKey MODE_SELECTION_NOT_BEFORE = PREFIX.extend("mode_selection_not_before");

  /**
   * The scheme for app-local resources, used both to build the placeholder URI and to let such
   * URIs load.
   */
  private static final String LOCAL_RESOURCE_SCHEME = "res";

  private static volatile DialtoneController sInstance;

  private final FbSharedPreferences prefs;
  private final Clock clock;
  private final Set<DialtoneFeatureChangedListener> listeners =
      new CopyOnWriteArraySet<DialtoneFeatureChangedListener>();

  @Inject
  public DialtoneController(FbSharedPreferences prefs, Clock clock) {
    this.prefs = prefs;
    this.clock = clock;
  }

  /**
   * The placeholder image that is fetched instead of a photo while in dialtone mode.
   */
  public static Uri getDegradedImageUri() {
    // The path is a slash followed by the placeholder drawable's numeric resource id, under the
    // res scheme with no authority.
    return new Uri.Builder()
        .scheme(LOCAL_RESOURCE_SCHEME)
        .path("/" + R.drawable.dialtone_photo_placeholder)
        .build();
  }

  /**
   * In dialtone mode, and not switched off by the user.
   */
  public boolean isDialtoneEnabled() {
    // Both flags read false when unset, so a fresh install is not in dialtone.
    return isDialtoneMode() && !prefs.getBoolean(DISABLED, false);
  }

  public boolean isDialtoneMode() {
    return prefs.getBoolean(MODE, false);
  }

  public void enableDialtoneMode() {
    // Only writes the flag; listeners hear of it only when notifyModeChanged is called afterwards.
    prefs.edit().putBoolean(MODE, true).commit();
  }

  public void setDialtoneDisabled(boolean disabled) {
    prefs.edit().putBoolean(DISABLED, disabled).commit();
  }

  public void setModeSelectionPending(boolean pending) {
    prefs.edit().putBoolean(MODE_SELECTION_PENDING, pending).commit();
  }

  /**
   * The user switched dialtone off, so no mode selection is offered.
   */
  public boolean isModeSelectionDisabled() {
    return prefs.getBoolean(DISABLED, false);
  }

  /**
   * A selection was made once it is no longer pending.
   */
  public boolean isModeSelectionDone() {
    // Unset reads as not done, and set to true reads as not done. Only an explicit false counts as
    // done.
    return prefs.contains(MODE_SELECTION_PENDING) && !prefs.getBoolean(MODE_SELECTION_PENDING, true);
  }

  public boolean hasModeSelectionCondition() {
    return prefs.contains(MODE_SELECTION_NOT_BEFORE);
  }

  public boolean isModeSelectionConditionMet() {
    // With no condition stored, the default of 0 makes this always true. With 1,000,000 stored and
    // the clock at 999,999 it is false.
    return clock.now() >= prefs.getLong(MODE_SELECTION_NOT_BEFORE, 0L);
  }

  /**
   * Local images cost no data, so they load in dialtone mode as well.
   */
  public boolean isWhitelistedUri(@Nullable Uri uri) {
    // A relative URI has no scheme and is refused. Schemes such as http and https fall through to
    // false, so only local sources pass.
    if (uri == null || uri.getScheme() == null) {
      return false;
    }
    String scheme = uri.getScheme();
    return LOCAL_RESOURCE_SCHEME.equals(scheme)
        || "file".equals(scheme)
        || "content".equals(scheme)
        || "asset".equals(scheme)
        || "android.resource".equals(scheme);
  }

  /**
   * Intents for dialtone's own screens, which are not dismissed while dialtone is active.
   */
  public boolean isDialtoneIntent(@Nullable Intent intent) {
    ComponentName component = intent == null ? null : intent.getComponent();
    // Implicit intents carry no component and never match. Matching is by fully qualified class
    // name.
    if (component == null) {
      return false;
    }
    String className = component.getClassName();
    return DialtoneModeSelectionActivity.class.getName().equals(className)
        || DialtoneUpgradeActivity.class.getName().equals(className);
  }

  /**
   * The user confirmed the upgrade: leave dialtone mode and let the views load full content.
   */
  public void onUpgradeStarted() {
    // MODE is cleared before notifying, so listeners receive false.
    prefs.edit().putBoolean(MODE, false).commit();
    notifyModeChanged();
  }

  public void notifyModeChanged() {
    // Read once so every listener gets the same value. The copy-on-write set lets a listener
    // remove itself during the loop, and adding the same listener twice keeps one entry.
    boolean enabled = isDialtoneEnabled();
    for (DialtoneFeatureChangedListener listener : listeners) {
      listener.onDialtoneFeatureChanged(enabled);
    }
  }

  public void addFeatureChangedListener(DialtoneFeatureChangedListener listener) {
    listeners.add(listener);
  }

  public void removeFeatureChangedListener(DialtoneFeatureChangedListener listener) {
    listeners.remove(listener);
  }

  private static DialtoneController createInstance(InjectorLike injector) {
    return new DialtoneController(
        FbSharedPreferencesImpl.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector));
  }

  public static DialtoneController getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DialtoneController.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (sInstance == null && injector != null) {
          final ScopeSet scopeSet = ScopeSet.getInstance();
          final byte wasEntered = scopeSet.enter();
          try {
            final InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built inside the singleton scope, and both scopes are exited in finally blocks in
              // reverse order. A failed build therefore leaves them restored and the field null
              // for a retry.
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(wasEntered);
          }
        }
      }
    }
    return sInstance;
  }
}
