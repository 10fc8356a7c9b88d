/*
 * Reports whether the thumbnail priority experiment is on by asking the experiment controller for
 * the ThumbnailSourcePriorityQE config, logging an exposure first. A manager is either injected or
 * built lazily by getInstance, which takes the controller and experiment from the application
 * injector. ThumbnailSource reads isEnabled once in its constructor to choose a priority decode
 * queue over a bounded one.
 */
package com.facebook.photos.thumbnailsource;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThumbnailSourcePriorityQEManager {

  /**
   * Volatile so the unlocked first check in getInstance sees a fully built manager once another
   * thread has published it.
   */
  private static volatile ThumbnailSourcePriorityQEManager instance;

  private static ThumbnailSourcePriorityQEManager newInstance(InjectorLike injector) {
    QuickExperimentController quickExperimentController = QuickExperimentControllerImpl.getInstance(injector);
    // The experiment is fetched through its own lazy singleton, so managers built this way use the
    // experiment held by that class's singleton.
    ThumbnailSourcePriorityQE experiment = ThumbnailSourcePriorityQE.getInstance(injector);
    return new ThumbnailSourcePriorityQEManager(quickExperimentController, experiment);
  }

  private final QuickExperimentController quickExperimentController;
  private final ThumbnailSourcePriorityQE thumbnailSourcePriorityQE;

  @Inject
  public ThumbnailSourcePriorityQEManager(QuickExperimentController quickExperimentController,
      ThumbnailSourcePriorityQE thumbnailSourcePriorityQE) {
    this.quickExperimentController = quickExperimentController;
    this.thumbnailSourcePriorityQE = thumbnailSourcePriorityQE;
  }

  /**
   * Logs an exposure on every call before reading the config, so each call counts as an exposure.
   */
  public final boolean isEnabled() {
    this.quickExperimentController.logExposure(thumbnailSourcePriorityQE);
    ThumbnailSourcePriorityQE.Config config =
        quickExperimentController.getConfig(thumbnailSourcePriorityQE);
    return config.enabled;
  }

  /**
   * Same lazy singleton scheme as the experiment: null until called with a non-null injector, and
   * scope state is restored even on failure.
   */
  public static ThumbnailSourcePriorityQEManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ThumbnailSourcePriorityQEManager.class) {
        // Checked again under the lock so that two threads passing the first check build only one
        // manager.
        if (instance == null && injector != null) {
          ScopeSet appScope = ScopeSet.getInstance();
          byte scopeId = appScope.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            // Construction runs inside the singleton scope; the returned stack is what exitScope
            // needs to leave it again.
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              // Dependencies come from the application injector, not the caller's injector.
              instance = newInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            appScope.restore(scopeId);
          }
        }
      }
    }
    return instance;
  }
}
