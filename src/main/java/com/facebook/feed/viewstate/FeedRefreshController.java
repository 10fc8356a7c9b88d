/*
 * Answers whether feed refresh should run, using a quick-experiment config that holds a collection
 * of connection type names and an enabled flag. shouldRefresh takes the current connection type's
 * enum name and checks it against that collection. It logs an exposure only when the name is
 * listed, then returns the config's flag. The config is fetched from the experiment controller on
 * first use and kept for the life of the instance. One shared instance is built through
 * getInstance inside the singleton scope, or supplied lazily through a provider.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides from the feed refresh experiment whether refresh is enabled for the current connection type.
 */
@Singleton
public class FeedRefreshController {
  private final QuickExperimentController quickExperimentController;
  private final FeedRefreshExperiment feedRefreshExperiment;
  private final FbDataConnectionManager connectionManager;
  /**
   * Null until first read. After that the same config object is reused and getConfig is not called
   * again.
   */
  private FeedRefreshExperiment$Config experimentConfig;

  /**
   * Exposure is logged only for listed connection types, so a connection whose name is not in the
   * list gets false without being counted. When the name is listed, the result is whatever the
   * config's enabled flag holds, which may itself be false.
   */
  public final boolean shouldRefresh() {
    String connectionType = connectionManager.getConnectionType().name();
    if (isConnectionTypeEnabled(connectionType)) {
      logExposure();
      return getExperimentConfig().enabled;
    } else {
      return false;
    }
  }

  private FeedRefreshExperiment$Config getExperimentConfig() {
    if (experimentConfig == null) {
      experimentConfig = quickExperimentController.getConfig(feedRefreshExperiment);
    }
    return experimentConfig;
  }

  private void logExposure() {
    quickExperimentController.logExposure(feedRefreshExperiment);
  }

  /**
   * Matching is by the exact string from the enum's name(), checked with contains on the config's
   * collection.
   */
  private boolean isConnectionTypeEnabled(String connectionType) {
    return getExperimentConfig().connectionTypes.contains(connectionType);
  }

  /**
   * Declared volatile so the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile FeedRefreshController instance;

  /**
   * When no instance exists and injector is null, nothing is built and null is returned. A later
   * call with an injector can still create it.
   */
  public static FeedRefreshController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedRefreshController.class) {
        if (instance == null && injector != null) {
          // The instance is created inside the singleton scope; the previous scope state is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies are resolved from the application injector rather than the injector
              // passed in.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              // Runs in finally so the thread's injector stack is unwound even if construction
              // throws.
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Returns a provider-backed Lazy without creating the controller now.
   */
  public static Lazy<FeedRefreshController> getLazyInstance(InjectorLike injectorLike) {
    return new Provider_FeedRefreshController__com_facebook_feed_viewstate_FeedRefreshController__INJECTED_BY_TemplateInjector(injectorLike);
  }

  private static FeedRefreshController createInstance(InjectorLike injector) {
    return new FeedRefreshController(QuickExperimentControllerImpl.getInstance(injector),
      FeedRefreshExperiment.getInstance(injector),
      FbDataConnectionManager.getInstance(injector));
  }

  /**
   * Used by injection. The experiment config is not fetched here but on the first shouldRefresh
   * call.
   */
  @Inject
  public FeedRefreshController(
      QuickExperimentController quickExperimentController,
      FeedRefreshExperiment feedRefreshExperiment,
      FbDataConnectionManager connectionManager) {
    this.quickExperimentController = quickExperimentController;
    this.feedRefreshExperiment = feedRefreshExperiment;
    this.connectionManager = connectionManager;
  }
}
