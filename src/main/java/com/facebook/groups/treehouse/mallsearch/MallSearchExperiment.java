/*
 * Supplies one process-wide experiment object whose configuration is a single boolean read from
 * the parameter "enable_mall_search", which defaults to false. getInstance creates that object
 * lazily under a class lock, inside the injector's singleton scope, and saves and restores the
 * thread's scopes around the creation. getLazy returns a provider that later resolves through
 * getInstance. getConfig builds a new Config from the given parameters on each call, so nothing is
 * cached between calls.
 */
package com.facebook.groups.treehouse.mallsearch;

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
public class MallSearchExperiment implements QuickExperiment<MallSearchExperiment.Config> {
  /**
   * Declared volatile so that the unlocked null check in getInstance sees a fully constructed
   * object once another thread has published it.
   */
  private static volatile MallSearchExperiment instance;

  private static MallSearchExperiment createExperiment() {
    return new MallSearchExperiment();
  }

  @Inject
  public MallSearchExperiment() {
  }

  // Returns the existing singleton when called without an injector.
  public static MallSearchExperiment getInstance(@Nullable InjectorLike injectorLike) {
    // The second check under the lock stops two threads from both creating an instance. Called
    // with a null injector before any creation, the method returns null.
    if (instance == null) {
      synchronized (MallSearchExperiment.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scope state is restored in the outer finally, even if creation throws.
          byte b = scopeSet.saveScopes();
          try {
            // The singleton scope is left in the inner finally, so the thread stack is unwound
            // before the outer scopes are restored.
            InjectorThreadStack enter = injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                injectorLike.prepareScope();
                instance = createExperiment();
              } finally {
                SingletonScope.exitScope(enter);
              }
          } finally {
            scopeSet.restoreScopes(b);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return createConfig(quickExperimentParameters);
  }

  private static Config createConfig(QuickExperimentParameters quickExperimentParameters) {
    // If the parameter is absent, the value is false.
    boolean enableMallSearch = quickExperimentParameters.getBoolean("enable_mall_search", false);
    Config config = new Config(enableMallSearch);
    return config;
  }

  public static class Config {
    public final boolean enableMallSearch;

    Config(boolean enableMallSearch) {
      this.enableMallSearch = enableMallSearch;
    }
  }

  /**
   * Nothing is resolved here; the experiment is obtained only when get is called on the returned
   * object.
   */
  public static Lazy<MallSearchExperiment> getLazy(final InjectorLike injector) {
    return new Provider_MallSearchExperiment__com_facebook_groups_treehouse_mallsearch_MallSearchExperiment__INJECTED_BY_TemplateInjector(injector);
  }

}
