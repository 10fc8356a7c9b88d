/*
 * Picks the image quality for a request by delegating to one of two controllers. When the mode
 * controller reports its gatekeeper as enabled, its profile-based quality is returned; otherwise
 * the quick-experiment path controller decides, and that path may return null. One shared instance
 * is built lazily by getInstance, which obtains both delegates through their own getInstance calls
 * inside the singleton scope.
 */
package com.facebook.photos.adaptiveimagequality;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the entry point for getting the image quality based on network speed.
 */
@Singleton
public class AdaptiveImageQualityController {

  private final AdaptiveImageQualityQEPathController qePathController;
  private final AdaptiveImageQualityModeController modeController;

  /**
   * Leaves both delegates null, so getImageQuality must not be called on an instance built this
   * way.
   */
  @VisibleForTesting
  public AdaptiveImageQualityController() {
    this.qePathController = null;
    this.modeController = null;
  }

  @Inject
  public AdaptiveImageQualityController(
      AdaptiveImageQualityQEPathController qePathController,
      AdaptiveImageQualityModeController modeController) {
    this.qePathController = qePathController;
    this.modeController = modeController;
  }

  // Checks the adaptive image quality mode gatekeeper.
  private boolean isModeEnabled() {
    return this.modeController.isEnabled();
  }

  /**
   * Get the desired image quality.
   */
  public @Nullable ImageQuality getImageQuality() {
    // The mode controller takes precedence when enabled; with the mode off, the result comes from
    // the experiment path, e.g. null when the experiment is disabled.
    if (!isModeEnabled()) {
      return qePathController.getImageQuality();
    } else {
      return modeController.getImageQuality();
    }
  }

  private static volatile AdaptiveImageQualityController instance = null;

  /**
   * Double-checked locking on the volatile field creates at most one instance. A null injector
   * creates nothing and returns whatever is cached, possibly null, so a later call with an
   * injector can still create it.
   */
  public static AdaptiveImageQualityController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AdaptiveImageQualityController.class) {
        if (instance == null &&
            injector != null) {
          // The entered-scope byte is saved first and restored in the outer finally, so the
          // caller's scope state comes back even if create throws.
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

  /**
   * Each delegate is fetched through its own getInstance, so the same singletons are shared with
   * other users of the injector.
   */
  private static AdaptiveImageQualityController create(InjectorLike injector) {
    return new AdaptiveImageQualityController(
        AdaptiveImageQualityQEPathController.getInstance(injector),
        AdaptiveImageQualityModeController.getInstance(injector));
  }
}
