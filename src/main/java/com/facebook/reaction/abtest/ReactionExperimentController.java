/*
 * Gives reaction features one place to read their switches. Three quick experiments supply configs
 * through a shared QuickExperimentController, and Boolean providers supply gatekeeper flags. Each
 * config getter fetches the config and then logs an exposure, so every call records one. The flag
 * getters read their provider on each call. The experiments and controller are held as Lazy and
 * resolved only when a getter calls get(). A single instance is built by getInstance from the
 * application injector inside singleton scope.
 */
package com.facebook.reaction.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reaction.Boolean_ReactionAndroidEnabledGatekeeperAutoProvider;
import com.facebook.reaction.Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider;
import com.facebook.reaction.Boolean_ReactionGroupsEnabledGatekeeperAutoProvider;
import com.facebook.reaction.Boolean_ReactionMentionsEnabledGatekeeperAutoProvider;
import com.facebook.reaction.Boolean_ReactionProfileIdsEnabledGatekeeperAutoProvider;
import com.facebook.reaction.gk.ReactionAndroidEnabled;
import com.facebook.reaction.gk.ReactionEventsDashboardEnabled;
import com.facebook.reaction.gk.ReactionGroupsEnabled;
import com.facebook.reaction.gk.ReactionMentionsEnabled;
import com.facebook.reaction.gk.ReactionProfileIdsEnabled;
import com.facebook.reaction.util.ReactionSurfaceUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

@Singleton
public class ReactionExperimentController {

  private final Lazy<ReactionComposerQuickExperiment> composerExperiment;
  private final Lazy<ReactionExternalShareQuickExperiment> externalShareExperiment;
  private final Provider<Boolean> eventsDashboardEnabled;
  private final Lazy<QuickExperimentController> quickExperimentController;
  private final Provider<Boolean> groupsEnabled;
  private final Lazy<ReactionHashtagsQuickExperiment> hashtagsExperiment;
  private final Provider<Boolean> mentionsEnabled;
  private final Provider<Boolean> profileIdsEnabled;
  private final Provider<Boolean> androidEnabled;

  /**
   * Arguments are stored unchanged. The last two parameters are android, then profile ids, which
   * is the order createInstance passes them in.
   */
  @Inject
  public ReactionExperimentController(
      Lazy<QuickExperimentController> quickExperimentController,
      Lazy<ReactionComposerQuickExperiment> composerExperiment,
      Lazy<ReactionExternalShareQuickExperiment> externalShareExperiment,
      Lazy<ReactionHashtagsQuickExperiment> hashtagsExperiment,
      @ReactionEventsDashboardEnabled Provider<Boolean> eventsDashboardEnabled,
      @ReactionGroupsEnabled Provider<Boolean> groupsEnabled,
      @ReactionMentionsEnabled Provider<Boolean> mentionsEnabled,
      @ReactionAndroidEnabled Provider<Boolean> androidEnabled,
      @ReactionProfileIdsEnabled Provider<Boolean> profileIdsEnabled) {
    this.quickExperimentController = quickExperimentController;
    this.composerExperiment = composerExperiment;
    this.externalShareExperiment = externalShareExperiment;
    this.hashtagsExperiment = hashtagsExperiment;
    this.eventsDashboardEnabled = eventsDashboardEnabled;
    this.groupsEnabled = groupsEnabled;
    this.mentionsEnabled = mentionsEnabled;
    this.profileIdsEnabled = profileIdsEnabled;
    this.androidEnabled = androidEnabled;
  }

  /**
   * The config is fetched before the exposure is logged, so even a read made only to check a value
   * records the user as exposed to the composer experiment.
   */
  public final ReactionComposerQuickExperiment.Config getComposerConfig() {
    ReactionComposerQuickExperiment.Config config =
        quickExperimentController.get().getConfig(
            composerExperiment.get());
    quickExperimentController.get().logExposure(composerExperiment.get());
    return config;
  }

  @Nonnull
  public final ReactionExternalShareQuickExperiment.Config getExternalShareConfig() {
    ReactionExternalShareQuickExperiment.Config config =
        quickExperimentController.get().getConfig(
            externalShareExperiment.get());
    quickExperimentController.get().logExposure(externalShareExperiment.get());
    return config;
  }

  /**
   * External share surfaces take their delay from the external share experiment,
   * all others from the composer experiment.
   */
  public final long getShareDelay(@Nonnull ReactionTriggerInputTriggerData$Surface surface) {
    // Only the chosen experiment is read, so only that one logs an exposure. For example, an
    // external composer surface reads maxDelay from the external share config and never touches
    // the composer experiment.
    return ReactionSurfaceUtil.isExternalComposerSurface(surface)
        ? getExternalShareConfig().maxDelay
        : getComposerConfig().maxDelay;
  }

  public final boolean isComposerEnabled() {
    // Goes through getComposerConfig, so this check also logs a composer exposure; a null config
    // counts as disabled.
    ReactionComposerQuickExperiment.Config config = getComposerConfig();
    return config != null && config.enabled;
  }

  public final boolean isGroupsEnabled() {
    // Evaluated through the provider on every call; the value is not cached here.
    return groupsEnabled.get();
  }

  public final boolean isHashtagsEnabled() {
    // Uses the same fetch-then-log order as the other config getters but returns only the
    // allowHashtags flag.
    ReactionHashtagsQuickExperiment.Config config =
        quickExperimentController.get().getConfig(
            hashtagsExperiment.get());
    quickExperimentController.get().logExposure(hashtagsExperiment.get());
    return config.allowHashtags;
  }

  public final boolean isMentionsEnabled() {
    return mentionsEnabled.get();
  }

  public final boolean isProfileIdsEnabled() {
    return profileIdsEnabled.get();
  }

  public final boolean isAndroidEnabled() {
    return androidEnabled.get();
  }

  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully constructed
   * controller published by another thread.
   */
  private static volatile ReactionExperimentController instance;

  private static ReactionExperimentController createInstance(InjectorLike injectorLike) {
    // Each dependency is passed as a Lazy or Provider wrapper built from the given injector. The
    // constructor only stores them, so none of their get() calls happen while the controller is
    // created.
    return new ReactionExperimentController(QuickExperimentControllerImpl.getLazy(injectorLike), ReactionComposerQuickExperiment.getProvider(injectorLike), ReactionExternalShareQuickExperiment.getProvider(injectorLike), ReactionHashtagsQuickExperiment.getProvider(injectorLike), Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider.createProvider(injectorLike), Boolean_ReactionGroupsEnabledGatekeeperAutoProvider.createProvider(injectorLike), Boolean_ReactionMentionsEnabledGatekeeperAutoProvider.createProvider(injectorLike), Boolean_ReactionAndroidEnabledGatekeeperAutoProvider.createProvider(injectorLike), Boolean_ReactionProfileIdsEnabledGatekeeperAutoProvider.createProvider(injectorLike));
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from both
   * building. A null injector never builds, so it returns an earlier instance or null.
   */
  public static ReactionExperimentController getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (ReactionExperimentController.class) {
        if (instance == null && injectorLike != null) {
          // Saves the thread's scope set so it can be restored exactly as it was, whatever scopes
          // construction enters.
          ScopeSet scopeSet$$BUILTIN = ScopeSet.get();
          byte prevScopeSetCache$$BUILTIN = scopeSet$$BUILTIN.saveState();
          try {
            InjectorThreadStack injectorThreadStack$$BUILTIN=injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the application injector, so its dependencies do not depend on the
              // injector the caller passed.
              instance = createInstance(injectorLike.getApplicationInjector());
            }  finally {
              // Scopes unwind in reverse order of entry: the singleton scope is exited first, then
              // the saved scope set is restored.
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

}
