/*
 * Decides once, when it is built, whether the device counts as low-memory, and answers later
 * checks from that stored flag. The shared instance is created lazily by getInstance with
 * double-checked locking on the class, inside the injector's singleton scope. Its memory info
 * comes from the provider method rather than from the injector it is given.
 */
package com.facebook.common.lowmemory;

import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.diagnostics.VMMemoryInfoMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An experiment controller for enabling different behavior on devices w/ less memory.
 */
@Singleton
public class LowMemoryExperimentController {

  /**
   * Fixed at construction, so later changes in the device's memory state are not seen.
   */
  private boolean lowMemory;

  @Inject
  public LowMemoryExperimentController(VMMemoryInfo info) {
    this.lowMemory = info.isLowMemoryDevice();
  }

  private boolean isLowMemory() {
    return lowMemory;
  }

  /**
   * Negates the stored flag: a device reported as low-memory gives false here.
   */
  public final boolean isNotLowMemory() {
    return !isLowMemory();
  }

  private static volatile LowMemoryExperimentController instance = null;

  /**
   * Returns the existing instance if one is set; with none yet and a null injector, it returns
   * null and builds nothing, so a later call with an injector can still build it.
   */
  public static LowMemoryExperimentController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LowMemoryExperimentController.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope, which is always left again.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }

    return instance;
  }

  private static LowMemoryExperimentController createInstance(InjectorLike injector) {
    return new LowMemoryExperimentController(VMMemoryInfoMethodAutoProvider.provideMemoryInfo());
  }

}
