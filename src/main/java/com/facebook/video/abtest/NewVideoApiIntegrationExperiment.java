/*
 * Maps the inline_implementation parameter to an enum constant. One app-wide instance is built
 * inside the injector's singleton scope.
 */
package com.facebook.video.abtest;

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
 * Which implementation plays inline videos; an unknown or missing name keeps the legacy player.
 */
@Singleton
public class NewVideoApiIntegrationExperiment
    implements QuickExperiment<NewVideoApiIntegrationExperiment$Config> {
  private static volatile NewVideoApiIntegrationExperiment instance;

  @Inject
  public NewVideoApiIntegrationExperiment() {
  }

  public static NewVideoApiIntegrationExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NewVideoApiIntegrationExperiment.class) {
        // With a null injector and no instance yet, nothing is built and null is returned; a later
        // call with an injector still builds it.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope-set state is saved before the singleton scope is entered and restored in the
          // outer finally, so both are unwound even when construction throws.
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new NewVideoApiIntegrationExperiment();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final NewVideoApiIntegrationExperiment$Config getConfig(QuickExperimentParameters params) {
    String name = params.getString("inline_implementation", null);
    NewVideoApiIntegrationExperiment$InlineImplementationType type =
        NewVideoApiIntegrationExperiment$InlineImplementationType.LEGACY;
    // This check is needed because Enum.valueOf throws NullPointerException on null, which the
    // catch below would not handle.
    if (name != null) {
      try {
        // valueOf needs the exact constant name, so NEW_API_EXOPLAYER selects that type, while
        // new_api or an unknown name throws and falls back to LEGACY.
        type = NewVideoApiIntegrationExperiment$InlineImplementationType.valueOf(name);
      } catch (IllegalArgumentException e) {
        type = NewVideoApiIntegrationExperiment$InlineImplementationType.LEGACY;
      }
    }
    return new NewVideoApiIntegrationExperiment$Config(type);
  }
}
