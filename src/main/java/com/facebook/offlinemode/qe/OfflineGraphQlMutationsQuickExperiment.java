/*
 * Holds one lazily created experiment object that turns the "offline_graphql_mutations_supported"
 * boolean parameter into a typed Config, defaulting to false. getInstance guards creation with a
 * class lock and a volatile field, and getConfig delegates to buildConfig.
 */
package com.facebook.offlinemode.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OfflineGraphQlMutationsQuickExperiment implements QuickExperiment<OfflineGraphQlMutationsQuickExperiment$Config> {
  
  /**
   * Read without the lock on the fast path, so it must stay volatile for the double-checked
   * locking to publish a complete object.
   */
  private static volatile OfflineGraphQlMutationsQuickExperiment instance = null;

  private static OfflineGraphQlMutationsQuickExperiment createInstance() {
    return new OfflineGraphQlMutationsQuickExperiment();}

  @Override
  public final OfflineGraphQlMutationsQuickExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  public static OfflineGraphQlMutationsQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflineGraphQlMutationsQuickExperiment.class) {
        // Checked again under the lock because another thread may have finished creation while
        // this one waited; a null injector leaves the field null.
        if (instance == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          // Scopes are entered outer then inner and exited in the reverse order by the nested
          // finally blocks.
          byte oldScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(oldScope);
          }
        }
      }
    }
    return instance;}

  @Inject
  public OfflineGraphQlMutationsQuickExperiment() {
    super();}

  private static OfflineGraphQlMutationsQuickExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParams) {
    // An absent parameter yields false.
    return new OfflineGraphQlMutationsQuickExperiment$Config(quickExperimentParams.getBoolean("offline_graphql_mutations_supported", false));}

}
