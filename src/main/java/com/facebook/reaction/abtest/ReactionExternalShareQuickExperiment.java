/*
 * Turns quick experiment parameters into an immutable Config holding two share switches and a
 * maximum delay, and keeps one process-wide instance of itself. getConfig builds a fresh Config
 * from allow_external, allow_platform and max_delay each time it is called. getInstance builds the
 * instance at most once under a class lock and returns null when none exists and no injector is
 * given. getProvider wraps that lookup in a provider object.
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
 * QE for sharing from external surfaces, sharing of platform attachments,
 * and the maximum share delay.
 */
@Singleton
public class ReactionExternalShareQuickExperiment
    implements QuickExperiment<ReactionExternalShareQuickExperiment.Config> {
  /**
   * Plain value holder; every field is final and set only by the constructor.
   */
  public static class Config {
    public final boolean allowExternal;
    public final boolean allowPlatform;
    public final long maxDelay;
    public Config(boolean allowExternal, boolean allowPlatform, long maxDelay) {
      this.allowExternal = allowExternal;
      this.allowPlatform = allowPlatform;
      this.maxDelay = maxDelay;
    }
  }

  public final Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  private static ReactionExternalShareQuickExperiment.Config createConfig(QuickExperimentParameters params) {
    // Keys missing from the parameters fall back to false, false and 0L. For example, empty
    // parameters give a Config with both switches off and a maxDelay of 0.
    return new Config(
        params.getBoolean("allow_external", false),
        params.getBoolean("allow_platform", false),
        params.getLong("max_delay", 0L));
  }

  @Inject
  public ReactionExternalShareQuickExperiment() {

  }


  /**
   * Volatile for the unlocked null check at the start of getInstance.
   */
  private static volatile ReactionExternalShareQuickExperiment instance;

  private static ReactionExternalShareQuickExperiment createInstance() {
    return new ReactionExternalShareQuickExperiment();
  }

  /**
   * With a null injector this never builds and returns the existing instance or null. Otherwise,
   * the first caller creates the instance inside singleton scope and restores the saved scope set
   * afterwards.
   */
  public static ReactionExternalShareQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (ReactionExternalShareQuickExperiment.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet$$BUILTIN = ScopeSet.get();
          byte prevScopeSetCache$$BUILTIN = scopeSet$$BUILTIN.saveState();
          try {
            InjectorThreadStack injectorThreadStack$$BUILTIN=injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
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
    return instance;
  }

  /**
   * Creates a new provider on every call; the experiment itself is looked up only when that
   * provider's get() runs.
   */
  public static Lazy<ReactionExternalShareQuickExperiment> getProvider(InjectorLike injector) {
    return new Provider_ReactionExternalShareQuickExperiment__com_facebook_reaction_abtest_ReactionExternalShareQuickExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}
