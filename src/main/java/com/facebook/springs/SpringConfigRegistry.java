package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A registry for one or more default SpringConfigs.
 */
@Singleton
public class SpringConfigRegistry {
  
  private static volatile SpringConfigRegistry instance;
  private final Map<SpringConfig, String> configNames;
  
  private static SpringConfigRegistry createInstance() {
      return new SpringConfigRegistry();
  }
  
  @Inject
  public SpringConfigRegistry() {
    configNames = Maps.newHashMap();
  }
  
  /**
   * Same lazy singleton as elsewhere: returns null while no instance exists and injectorLike is
   * null.
   */
  public static SpringConfigRegistry getInstance(@Nullable InjectorLike injectorLike) {
    if (SpringConfigRegistry.instance == null) {
      synchronized (SpringConfigRegistry.class) {
        if (SpringConfigRegistry.instance == null) {
          if (injectorLike != null) {
            final ScopeSet scopeSet = ScopeSet.get();
            final byte previousScope = scopeSet.enterSingleton();
            try {
              final InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                // The result is not used; the registry is built with no dependencies.
                injectorLike.getApplicationInjector();
                SpringConfigRegistry.instance = createInstance();
              } finally {
                SingletonScope.exitScope(enterScope);
              }
            } finally {
              scopeSet.exit(previousScope);
            }
          }
        }
      }
    }
    return SpringConfigRegistry.instance;
  }
  
  /**
   * Registers a new {@link SpringConfig}
   * 
   * @param config the {@link SpringConfig} to register
   * @param name the name of the {@link SpringConfig}
   * @return a boolean that is set to true if the {@link SpringConfig} is successfully registered
   */
  public final boolean registerConfig(SpringConfig config, String name) {
    // A config already present as a key returns false before name is checked, so a null name then
    // does not throw; the first name registered is kept.
    if (configNames.containsKey(Preconditions.checkNotNull(config))) {
      return false;
    }
    
    configNames.put(config, Preconditions.checkNotNull(name));
    return true;
  }
}
