/*
 * Quick experiment that reads one boolean parameter into a FetchCommentsEarlierExperiment$Config.
 * Its getInstance builds the shared instance lazily inside the singleton scope, the same way
 * AddCommentExperiment does.
 */
package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the flyout starts fetching comments before it opens.
 */
@Singleton
public class FetchCommentsEarlierExperiment implements QuickExperiment<FetchCommentsEarlierExperiment$Config> {
  private static volatile FetchCommentsEarlierExperiment instance;

  @Inject
  public FetchCommentsEarlierExperiment() {
  }

  /**
   * Returns null when called with a null injector before any instance exists; the volatile field
   * and the second null check under the lock ensure at most one instance is built.
   */
  public static FetchCommentsEarlierExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FetchCommentsEarlierExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FetchCommentsEarlierExperiment();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            // Restoring the saved state in finally leaves the ScopeSet as it was, even when
            // construction fails.
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // A missing fetch_earlier parameter reads as false.
    return new FetchCommentsEarlierExperiment$Config(
        parameters.getBoolean("fetch_earlier", false));
  }
}
