/*
 * Answers whether the large thumbnail composer experiment is on. isEnabled first logs an exposure
 * through the controller, then asks the same controller for the experiment's Config and returns
 * its enabled flag, so every check is recorded as an exposure. createInstance takes the controller
 * and the experiment from their own getInstance methods.
 */
package com.facebook.composer.abtest;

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
public class ComposerLargeThumbnailQEManager {

  private final QuickExperimentController controller;
  private final ComposerLargeThumbnailQE largeThumbnailQE;

  @Inject
  public ComposerLargeThumbnailQEManager(
      QuickExperimentController controller,
      ComposerLargeThumbnailQE largeThumbnailQE) {
    this.controller = controller;
    this.largeThumbnailQE = largeThumbnailQE;
  }

  /**
   * The config is fetched again on each call rather than cached, so repeated calls log repeated
   * exposures and return whatever config the controller gives at that moment.
   */
  public final boolean isEnabled() {
    controller.logExposure(largeThumbnailQE);
    ComposerLargeThumbnailQE$Config config = controller.getConfig(largeThumbnailQE);
    return config.enabled;
  }

  private static volatile ComposerLargeThumbnailQEManager INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static ComposerLargeThumbnailQEManager getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ComposerLargeThumbnailQEManager.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static ComposerLargeThumbnailQEManager createInstance(InjectorLike injector) {
    // Both dependencies come from the scope-aware injector while the singleton scope entered in
    // getInstance is still active.
    return new ComposerLargeThumbnailQEManager((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), ComposerLargeThumbnailQE.getInstance(injector));
  }
}
