/*
 * Answers whether the carrier plan turns a ZeroFeatureKey on, using a preference that holds enum
 * names separated by commas. The first check parses that string into an EnumSet and keeps it, and
 * later checks only look the key up. A changed preference is therefore seen only after
 * clearFeatures drops the set. Checks and clearing share the object's lock, so a clear never lands
 * in the middle of a parse. getInstance gives one instance per process, and the Provider and Lazy
 * forms both return that instance.
 */
package com.facebook.zero;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Stand-in: the zero-rating (free data) server that sends the features of the carrier's plan is
 * not in this tree. The plan's features are read from the preference where a fetch of the plan
 * stores them (ZeroFeatureKey names, comma-separated); with none stored, no feature is on.
 */
@Singleton
public class ZeroFeatureVisibilityHelper {
  /**
   * PreviewModeHelper also parses this same string and listens for changes to this key.
   */
  public static final PrefKey ENABLED_FEATURES =
      SharedPrefKeys.ROOT.extend("zero/enabled_ui_features");

  private static volatile ZeroFeatureVisibilityHelper sInstance;

  private final FbSharedPreferences preferences;
  /**
   * Null means not yet read. The first check sets it, and clearFeatures resets it to null.
   */
  @Nullable private Set<ZeroFeatureKey> enabledFeatures;

  ZeroFeatureVisibilityHelper(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static ZeroFeatureVisibilityHelper getInstance(InjectorLike injector) {
    // Double-checked: the volatile field lets later calls skip the lock, and the second check
    // inside the lock stops two threads from both building an instance.
    if (sInstance == null) {
      synchronized (ZeroFeatureVisibilityHelper.class) {
        if (sInstance == null) {
          sInstance = new ZeroFeatureVisibilityHelper(FbSharedPreferencesImpl.getInstance(injector));
        }
      }
    }
    return sInstance;
  }

  public static Provider<ZeroFeatureVisibilityHelper> getProvider(final InjectorLike injector) {
    return new Provider<ZeroFeatureVisibilityHelper>() {
      @Override
      public ZeroFeatureVisibilityHelper get() {
        return getInstance(injector);
      }
    };
  }

  public static Lazy<ZeroFeatureVisibilityHelper> getLazy(InjectorLike injector) {
    return ProviderLazy.create(getProvider(injector), injector.getScopeAwareInjector());
  }

  /** Whether the current zero-rating plan turns the feature on. */
  public final synchronized boolean isFeatureEnabled(ZeroFeatureKey key) {
    if (enabledFeatures == null) {
      enabledFeatures = EnumSet.noneOf(ZeroFeatureKey.class);
      // Example: "FEED_MAPS, VIDEO_PLAY,,X" splits into FEED_MAPS, VIDEO_PLAY and X, with blanks
      // dropped and spaces trimmed. An unset preference reads as "" and gives an empty set.
      for (String name : Splitter.on(',').trimResults().omitEmptyStrings()
          .split(preferences.getString(ENABLED_FEATURES, ""))) {
        // A name must match a constant exactly, case included. An unknown name such as X is
        // skipped instead of throwing, as Enum.valueOf would.
        Optional<ZeroFeatureKey> feature = Enums.getIfPresent(ZeroFeatureKey.class, name);
        if (feature.isPresent()) {
          enabledFeatures.add(feature.get());
        }
      }
    }
    return enabledFeatures.contains(key);
  }

  /** Whether the zero-rating form of the feature is to be shown in place of the usual one. */
  public final boolean appliesTo(ZeroFeatureKey key) {
    return isFeatureEnabled(key);
  }

  /** Drops the features read, so that the next check reads the preference again. */
  final synchronized void clearFeatures() {
    enabledFeatures = null;
  }
}
