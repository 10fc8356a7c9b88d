/*
 * Keeps one shared holder that reads the install's unique id from the preferences. It creates and
 * stores a random UUID the first time it is asked after the preferences are loaded. The device id
 * is read from secure settings on each call. The instance is built once, inside the injector's
 * singleton scope.
 */
package com.facebook.device_id;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The ids this install and this device are known by: the unique id is made once, at random, and
 * kept in the preferences; the device id is the platform's id of the device.
 */
@Singleton
public class UniqueIdForDeviceHolder {
  /**
   * Stored as device_id/unique_id under the shared root. Once written, it is reused for as long as
   * the preferences keep it.
   */
  private static final PrefKey UNIQUE_ID = SharedPrefKeys.ROOT.extend("device_id/unique_id");

  private static volatile UniqueIdForDeviceHolder instance;

  private final FbSharedPreferences prefs;
  private final ContentResolver contentResolver;

  @Inject
  public UniqueIdForDeviceHolder(FbSharedPreferences prefs, ContentResolver contentResolver) {
    this.prefs = prefs;
    this.contentResolver = contentResolver;
  }

  /**
   * Null until the preferences are loaded.
   */
  @Nullable
  public final synchronized String getUniqueId() {
    // Checked first because before loading the stored id cannot be read, and a newly made one
    // would replace it.
    if (!prefs.isInitialized()) {
      return null;
    }
    String uniqueId = prefs.getString(UNIQUE_ID, null);
    if (uniqueId == null) {
      // The method is synchronized, so two first callers cannot each make and store a different
      // UUID. commit writes the id before it is returned.
      uniqueId = UUID.randomUUID().toString();
      prefs.edit().putString(UNIQUE_ID, uniqueId).commit();
    }
    return uniqueId;
  }

  @Nullable
  public final String getDeviceId() {
    // Read on each call; the platform may return null here.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
  }

  private static UniqueIdForDeviceHolder createInstance(InjectorLike injector) {
    Context context = injector.getInstance(Context.class);
    return new UniqueIdForDeviceHolder(
        FbSharedPreferencesImpl.getInstance(injector), context.getContentResolver());
  }

  public static UniqueIdForDeviceHolder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UniqueIdForDeviceHolder.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Both scopes are exited in finally blocks, in reverse order of entry, so a failed
              // build leaves them restored and the field still null for a later retry.
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
