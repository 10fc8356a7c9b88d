/*
 * Turns quick experiment parameters into a Config holding one flag, allow_hashtags, and keeps a
 * single process-wide instance of itself. getConfig reads the parameter on each call. getInstance
 * creates the instance once under a class lock, only when given an injector. getProvider returns a
 * provider that performs this lookup on get().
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
 * QE for allowing hashtags.
 */
@Singleton
public class ReactionHashtagsQuickExperiment
    implements QuickExperiment<ReactionHashtagsQuickExperiment.Config> {
  /**
   * Immutable value holder for the one experiment flag.
   */
  public static class Config {
    public final boolean allowHashtags;
    public Config(boolean allowHashtags) {
      this.allowHashtags = allowHashtags;
    }
  }

  public final Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  private static ReactionHashtagsQuickExperiment.Config createConfig(QuickExperimentParameters params) {
    // A missing allow_hashtags key yields false, so hashtags stay off unless the parameter sets
    // them.
    return new Config(
        params.getBoolean("allow_hashtags", false));
  }

  @Inject
  public ReactionHashtagsQuickExperiment() {

  }


  /**
   * Volatile so the unlocked first check in getInstance sees a fully constructed object.
   */
  private static volatile ReactionHashtagsQuickExperiment instance;

  private static ReactionHashtagsQuickExperiment createInstance() {
    return new ReactionHashtagsQuickExperiment();
  }

  /**
   * A null injector only returns what already exists, possibly null. The first call with an
   * injector builds the instance inside singleton scope and then puts back the saved scope set.
   */
  public static ReactionHashtagsQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (ReactionHashtagsQuickExperiment.class) {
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
   * Returns a fresh provider per call; resolution waits until its get() runs.
   */
  public static Lazy<ReactionHashtagsQuickExperiment> getProvider(InjectorLike injector) {
    return new Provider_ReactionHashtagsQuickExperiment__com_facebook_reaction_abtest_ReactionHashtagsQuickExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}
