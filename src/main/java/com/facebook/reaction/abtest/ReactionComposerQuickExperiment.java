/*
 * Reads the composer Reaction experiment's parameters into an immutable Config and keeps one
 * lazily built instance of the experiment. getConfig turns the raw parameters into a Config on
 * every call. getInstance builds the singleton inside the singleton scope, and only the first time
 * a non-null injector is passed.
 */
package com.facebook.reaction.abtest;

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

/**
 * QE for Reaction after posting from the composer: whether it runs, and how long it may wait.
 */
@Singleton
public class ReactionComposerQuickExperiment
    implements QuickExperiment<ReactionComposerQuickExperiment.Config> {
  /**
   * Immutable parsed parameters; false or 0 when a key is absent.
   */
  public static class Config {
    public final boolean enabled;
    public final long maxDelay;
    public Config(boolean enabled, long maxDelay) {
      this.enabled = enabled;
      this.maxDelay = maxDelay;
    }
  }

  /**
   * Nothing is cached, so two calls with the same parameters give separate Config objects holding
   * the same values.
   */
  public final Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  /**
   * Reads the keys "enabled" and "max_delay"; for example, parameters holding only enabled=true
   * give Config(true, 0).
   */
  private static ReactionComposerQuickExperiment.Config createConfig(QuickExperimentParameters params) {
    return new Config(
        params.getBoolean("enabled", false),
        params.getLong("max_delay", 0L));
  }

  @Inject
  public ReactionComposerQuickExperiment() {

  }


  /**
   * Volatile publication backs the double-checked read in getInstance.
   */
  private static volatile ReactionComposerQuickExperiment instance;

  private static ReactionComposerQuickExperiment createInstance() {
    return new ReactionComposerQuickExperiment();
  }

  /**
   * Same lazy singleton pattern: a null injector never creates, and the class lock serializes the
   * first build.
   */
  public static ReactionComposerQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
    // The unlocked check lets every call after the first return without taking the lock.
    if (instance == null) {
      synchronized (ReactionComposerQuickExperiment.class) {
        // Checked again under the lock because another thread may have built the instance
        // meanwhile; a null injector leaves the instance null.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet$$BUILTIN = ScopeSet.get();
          // Scope state is saved and restored around the build so callers keep their own scope.
          byte prevScopeSetCache$$BUILTIN = scopeSet$$BUILTIN.saveState();
          try {
            // The build runs inside the singleton scope, and the inner finally exits that scope
            // even if construction throws.
            InjectorThreadStack injectorThreadStack$$BUILTIN=injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // The result is discarded because there is nothing to inject.
              injectorLike.getApplicationInjector();
              instance = createInstance();
            }  finally {
              SingletonScope.exitScope(injectorThreadStack$$BUILTIN);
            }
          }  finally {
            scopeSet$$BUILTIN.restoreState(prevScopeSetCache$$BUILTIN);
          }
        }
      }
    }
    // May return null when no call has ever passed an injector.
    return instance;
  }

  /**
   * Each call wraps the injector in a fresh provider, and all of them share one instance.
   */
  public static Lazy<ReactionComposerQuickExperiment> getProvider(InjectorLike injector) {
    return new Provider_ReactionComposerQuickExperiment__com_facebook_reaction_abtest_ReactionComposerQuickExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}
