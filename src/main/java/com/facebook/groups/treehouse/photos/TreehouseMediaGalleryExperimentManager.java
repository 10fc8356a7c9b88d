/*
 * Makes the media gallery experiment check always report enabled and offers this manager as an
 * app-wide singleton. getInstance creates it once in singleton scope. getProvider wraps
 * getInstance in a Provider, and getLazy wraps that provider in a Lazy, so both reach the same
 * shared instance.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseMediaGalleryExperimentManager extends MediaGalleryExperimentManager {
  private static volatile TreehouseMediaGalleryExperimentManager instance;

  @Inject
  public TreehouseMediaGalleryExperimentManager() {
    // Both parent arguments are null; isEnabled below answers without reading parent state.
    super(null, null);
  }

  public static TreehouseMediaGalleryExperimentManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseMediaGalleryExperimentManager.class) {
        // The second null check under the lock lets only one of several concurrent first calls
        // build the instance; with a null injector, null is returned.
        if (instance == null) {
          if (injector != null) {
            // Create the singleton inside the singleton scope, using the application injector.
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopes = scopeSet.enterScope();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = TreehouseMediaGalleryExperimentManager.createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exitScope(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  private static TreehouseMediaGalleryExperimentManager createInstance(InjectorLike injector) {
    return new TreehouseMediaGalleryExperimentManager();
  }

  @Override
  public final boolean isEnabled() {
    // Always true, with no lookup.
    return true;
  }

  public static javax.inject.Provider<TreehouseMediaGalleryExperimentManager> getProvider(final InjectorLike injector) {
    return new javax.inject.Provider<TreehouseMediaGalleryExperimentManager>() {
      @Override
      public TreehouseMediaGalleryExperimentManager get() {
        // Each get() calls getInstance with the captured injector, so once the singleton exists
        // every call returns that same object.
        return getInstance(injector);
      }
    };
  }

  public static com.facebook.inject.Lazy<TreehouseMediaGalleryExperimentManager> getLazy(InjectorLike injector) {
    // Unlike getInstance, this needs a non-null injector, because getScopeAwareInjector is called
    // on it directly.
    return com.facebook.inject.ProviderLazy.create(getProvider(injector), injector.getScopeAwareInjector());
  }
}
