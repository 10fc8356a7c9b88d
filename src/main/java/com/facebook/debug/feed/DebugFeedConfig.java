/*
 * Reports whether the debug feed is on and supplies one lazily built shared instance, which is
 * created under a class lock inside the injector's singleton scope.
 */
package com.facebook.debug.feed;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the debug feed is enabled, which is the case when the enable_debug_feed system
 * property is set to true.
 */
@Singleton
@VisibleForTesting
public class DebugFeedConfig {
  private boolean enabledOverride = false;
  
  public final boolean isEnabled() {
    // The property is read on every call and must equal "true" exactly, and the override can still
    // make the result true.
    return System.getProperty("enable_debug_feed", "false").equals("true") || enabledOverride;  
  }

  private static volatile DebugFeedConfig instance = null;

  

  /**
   * The volatile field lets the unlocked first check see a fully built object. If the injector is
   * null and no instance exists yet, null is returned and nothing is cached, so a later call with
   * an injector can still create it.
   */
  public static DebugFeedConfig getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DebugFeedConfig.class) {
        if (instance == null && injector != null) {
                ScopeSet scopeSet = ScopeSet.get();
                byte flag = scopeSet.save();
                try {
                  SingletonScope scope = injector.getInstance(SingletonScope.class);
                  InjectorThreadStack stack = scope.enterScope();
                  try {
                    injector.getScopeAwareInjector();
                    instance = create();
                  } finally {
                    SingletonScope.exitScope(stack);
                  }
                } finally {
                  scopeSet.restore(flag);
                }
            }
          }
    }
    return instance;
  }
    
  private static DebugFeedConfig create() {
    return new DebugFeedConfig();
  }
  
  @Inject
  public DebugFeedConfig() {
  }
}
