/*
 * Supplies one shared experiment object and turns its parameters into a Config that says whether
 * profile pictures use their own disk cache. getInstance creates the object lazily, with
 * double-checked locking on the volatile field, inside the injector's singleton scope. After that
 * it returns the same object every time.
 */
package com.facebook.ui.images.abtest.newpipeline;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether profile pictures get their own disk cache.
 */
@Singleton
public class ProfileThumbnailCacheExperiment implements QuickExperiment<ProfileThumbnailCacheExperiment.Config> {
  private static volatile ProfileThumbnailCacheExperiment instance;

  @Inject
  public ProfileThumbnailCacheExperiment() {
  }

  public static ProfileThumbnailCacheExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ProfileThumbnailCacheExperiment.class) {
        // With a null injector and no instance yet, nothing is created and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The earlier scope state is restored in the outer finally, even if entering the
          // singleton scope or the constructor throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ProfileThumbnailCacheExperiment();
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

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // A missing parameter leaves the feature off.
    return new Config(parameters.getBoolean("profile_thumbnail_cache_enabled", false));
  }

  public static class Config {
    /**
     * Holds the profile_thumbnail_cache_enabled parameter as read by getConfig.
     */
    public final boolean enabled;

    /**
     * Private, so only getConfig creates a Config.
     */
    private Config(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
