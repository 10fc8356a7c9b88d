/*
 * Works out the flag by passing the QuickExperimentController and the DrawableHierarchyExperiment
 * singleton to ImagesAbTestModule.isDrawableHierarchyEnabled. get passes this provider itself as
 * the injector. getProvider wraps a given injector in a Provider that repeats the same call on
 * each get.
 */
package com.facebook.ui.images.abtest.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.ui.images.abtest.drawablehierarchy.DrawableHierarchyExperiment;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Tells whether images are shown through drawable hierarchies. Nothing is cached, so every call asks the experiments again.
 */
public final class Boolean_IsDrawableHierarchyEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    // Passes itself as the InjectorLike, so both instances are looked up through this provider.
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    return ImagesAbTestModule.isDrawableHierarchyEnabled(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        DrawableHierarchyExperiment.getInstance(injector));
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }
}
