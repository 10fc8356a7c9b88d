/*
 * Derives image quality only from a quick-experiment config. A missing or disabled config gives
 * null; otherwise the config's imageQuality string is parsed into an ImageQuality, and when the
 * config says it depends on connection, that result is returned only if the live connection is at
 * least MODERATE. One instance is created lazily by getInstance from the config provider and the
 * data connection manager.
 */
package com.facebook.photos.adaptiveimagequality;

import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.common.util.ComparableUtil;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.adaptiveimagequality.experiment.AdaptiveImageQualityQEConfigProvider;
import com.facebook.photos.adaptiveimagequality.experiment.BaseAdaptiveImageQualityQuickExperiment$Config;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the part of the image quality controller that uses only the QE API values
 * to determine the image quality.
 */
@Singleton
public class AdaptiveImageQualityQEPathController {

  private final AdaptiveImageQualityQEConfigProvider configProvider;
  private final FbDataConnectionManager connectionManager;

  @Inject
  public AdaptiveImageQualityQEPathController(
      AdaptiveImageQualityQEConfigProvider configProvider,
      FbDataConnectionManager connectionManager) {
    this.configProvider = configProvider;
    this.connectionManager = connectionManager;
  }

  public @Nullable ImageQuality getImageQuality() {
    // The config is fetched on every call, so changes in the experiment values take effect at the
    // next call.
    BaseAdaptiveImageQualityQuickExperiment$Config config = configProvider.getConfig();
    if (config == null || !config.enabled) {
      return null;
    }
    // E.g. enabled with dependsOnConnection true and a connection below MODERATE returns null even
    // if the configured quality is valid.
    if (config.dependsOnConnection) {
      // The image quality is dependent on connection quality.
      return getImageQualityIfConnected(config);
    } else {
      return parseImageQuality(config);
    }
  }

  @Nullable
  @VisibleForTesting
  private ImageQuality getImageQualityIfConnected(
      BaseAdaptiveImageQualityQuickExperiment$Config config) {
    // The connection is checked before parsing; a slow connection yields null without reading the
    // quality string.
    return isConnectionModerate() ? parseImageQuality(config) : null;
  }

  @Nullable
  @VisibleForTesting
  private static ImageQuality parseImageQuality(BaseAdaptiveImageQualityQuickExperiment$Config config) {
    ImageQuality quality = null;
    if (config != null && config.imageQuality != null) {
      try {
        quality = ImageQuality.valueOf(config.imageQuality);
      } catch (IllegalArgumentException e) {
        // Invalid image quality, ignore.
      }
    }
    return quality;
  }

  @VisibleForTesting
  private boolean isConnectionModerate() {
    // Relies on the ConnectionQuality ordering: MODERATE itself and anything ordered above it
    // pass.
    return ComparableUtil.isAtLeast(
        connectionManager.getConnectionQuality(),
        ConnectionQuality.MODERATE);
  }

  private static volatile AdaptiveImageQualityQEPathController instance = null;

  private static AdaptiveImageQualityQEPathController create(InjectorLike injector) {
    return new AdaptiveImageQualityQEPathController(
        AdaptiveImageQualityQEConfigProvider.getInstance(injector),
        FbDataConnectionManager.getInstance(injector));
  }

  /**
   * Same volatile double-checked creation as the other controllers; a null injector returns the
   * cached value, possibly null, without creating one.
   */
  public static AdaptiveImageQualityQEPathController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AdaptiveImageQualityQEPathController.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.get();
          byte previousScopes = $previouslyEnteredScopes.getEnteredScopes();
          try {
            InjectorThreadStack $threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $previouslyEnteredScopes.setEnteredScopes(previousScopes);
          }
        }
      }
    }

    return instance;
  }
}
