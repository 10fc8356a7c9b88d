/*
 * Holds the app-rating quick experiment as a process-wide singleton and turns its experiment
 * parameters into a Config. getInstance builds the instance once under a class lock, inside
 * singleton scope, and only when it is given an injector. getLazyInstance hands out a provider
 * that defers that call. Config carries one flag, enabled, read from the parameter
 * enable_appirater.
 */
package com.facebook.groups.treehouse.appirater;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseAppiraterExperiment implements QuickExperiment<TreehouseAppiraterExperiment.Config> {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully published instance.
   */
  private static volatile TreehouseAppiraterExperiment INSTANCE;

  @Inject
  public TreehouseAppiraterExperiment() {}

  public static TreehouseAppiraterExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (TreehouseAppiraterExperiment.class) {
        if (INSTANCE == null) {
          // With a null injector nothing is created, and null is returned until some caller passes
          // a real injector.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte minScope = scopeSet.enter();
            try {
              InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();

              try {
                injector.getApplicationInjector();

                INSTANCE = create();
              } finally {
                // Scopes are exited in reverse order of entry, each in a finally block, so a
                // failed creation leaves neither scope open.
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              scopeSet.exit(minScope);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static TreehouseAppiraterExperiment create() {
    return new TreehouseAppiraterExperiment();
  }

  @Override
  public final TreehouseAppiraterExperiment.Config getConfig(QuickExperimentParameters parameters) {
    return readConfig(parameters);
  }

  private static TreehouseAppiraterExperiment.Config readConfig(
      QuickExperimentParameters parameters) {
    // A missing parameter defaults to false, so enabled stays false unless the experiment sets it.
    boolean enabled = parameters.getBoolean("enable_appirater", false);
    return new TreehouseAppiraterExperiment.Config(enabled);
  }

  public static Lazy<TreehouseAppiraterExperiment> getLazyInstance(final InjectorLike injector) {
    return new Provider_TreehouseAppiraterExperiment__com_facebook_groups_treehouse_appirater_TreehouseAppiraterExperiment__INJECTED_BY_TemplateInjector(injector);
  }

  public static class Config {
    public final boolean enabled;

    private Config(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
