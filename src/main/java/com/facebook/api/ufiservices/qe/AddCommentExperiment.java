/*
 * Quick experiment whose getConfig turns two boolean parameters into an
 * AddCommentExperiment$Config. getInstance creates one shared instance lazily, under the class
 * lock, while the injector's singleton scope is entered.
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
 * Whether comments are added through the add-comment mutation, and whether adding is allowed offline.
 */
@Singleton
public class AddCommentExperiment implements QuickExperiment<AddCommentExperiment$Config> {
  private static volatile AddCommentExperiment instance;

  @Inject
  public AddCommentExperiment() {
  }

  /**
   * Double-checked creation: the volatile field lets readers skip the lock once it is set. With a
   * null injector and no instance yet, it returns null and creates nothing, so a later call with
   * an injector still can.
   */
  public static AddCommentExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AddCommentExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new AddCommentExperiment();
            } finally {
              // Both finally blocks undo the scope entry and the ScopeSet state even if the
              // constructor throws, inner one first.
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return new AddCommentExperiment$Config(
        parameters.getBoolean("add_comment_enabled", false),
        parameters.getBoolean("add_comment_allowed", false));
  }
}
