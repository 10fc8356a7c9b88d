/*
 * Holds back startup until a blocking configuration fetch has been decided. On each activity's
 * onPostCreate, it acts only if the activity lacks @AuthNotRequired and
 * BlockingConfigFetchCoordinator has not yet decided. It then waits for shared preferences to be
 * initialized and, for a logged-in user, scans the @RequiresBlockingRefresh components. The first
 * component that needs a blocking refresh triggers requestFetch() and a launch of the auth
 * activity. If none does, the coordinator is marked fetch-not-required so that later activities
 * skip the check. One instance is shared through getInstance().
 */
package com.facebook.config.background.blockstartup;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.activitylistener.annotations.AuthNotRequired;
import com.facebook.common.annotationcache.AnnotationCache;
import com.facebook.common.annotationcache.AnnotationCacheMethodAutoProvider;
import com.facebook.config.background.ConfigurationComponent;
import com.facebook.config.background.RequiresBlockingRefresh;
import com.facebook.config.background.STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh;
import com.facebook.groups.treehouse.app.DefaultLaunchAuthActivityUtilMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BlockStartupForConfigFetchListener extends AbstractFbActivityListener {
  @Override
  public final void onPostCreate(final Activity activity, Bundle savedInstanceState) {
    // The annotation lookup goes through AnnotationCache. The undecided check means only
    // activities created before a decision do any work here.
    if (!this.annotationCache.hasAnnotation(activity.getClass(), AuthNotRequired.class)
        && this.fetchCoordinator.isFetchUndecided()) {

      if (this.prefs.isInitialized()) {
        runBlockingFetch(activity);
      } else {
        // Preferences are not ready yet, so the check is deferred. If the activity is finishing by
        // the time the callback runs, nothing is fetched and the coordinator stays undecided.
        this.prefs.runWhenInitialized(new Runnable() {
          @Override
          public void run() {
            if (!activity.isFinishing()) {
              runBlockingFetch(activity);
            }
          }
        });
      }
    }
  }

  final void runBlockingFetch(Activity currentActivity) {

    // A logged-out user leaves the coordinator undecided, so the next activity's onPostCreate
    // repeats this check.
    if (this.authDataStore.isLoggedIn()) {
      ConfigurationComponent blockingComponent = findBlockingComponent();
      if (blockingComponent != null) {
        // Records the fetch request under the class of the first blocking component, then hands
        // control to the auth activity.
        this.fetchCoordinator.requestFetch(blockingComponent.getClass());
        this.launchAuthActivityUtil.launchAuthActivity(currentActivity);
      } else {
        // Once the state is marked NO, isFetchUndecided() returns false, so onPostCreate stops
        // running this check for later activities.
        this.fetchCoordinator.markFetchNotRequired();
      }
    }
  }

  /**
   * Returns the first component, in the set's iteration order, that needs a blocking refresh, or
   * null if none does. The lazy set is only resolved here, after login has been confirmed.
   */
  private ConfigurationComponent findBlockingComponent() {
    for (ConfigurationComponent component : this.componentsLazy.get()) {
      if (component.isBlockingRefreshRequired()) {
        return component;
      }
    }
    return null;
  }

  private final Lazy<Set<ConfigurationComponent>> componentsLazy;
  private final LaunchAuthActivityUtil launchAuthActivityUtil;
  private final AnnotationCache annotationCache;
  private final BlockingConfigFetchCoordinator fetchCoordinator;
  private final FbSharedPreferences prefs;
  private final LoggedInUserAuthDataStore authDataStore;

  @Inject
  public BlockStartupForConfigFetchListener(
      @RequiresBlockingRefresh Lazy<Set<ConfigurationComponent>> componentsLazy,
      LaunchAuthActivityUtil launchAuthActivityUtil,
      AnnotationCache annotationCache,
      BlockingConfigFetchCoordinator fetchCoordinator,
      FbSharedPreferences prefs,
      LoggedInUserAuthDataStore authDataStore) {
    this.componentsLazy = componentsLazy;
    this.launchAuthActivityUtil = launchAuthActivityUtil;
    this.annotationCache = annotationCache;
    this.fetchCoordinator = fetchCoordinator;
    this.prefs = prefs;
    this.authDataStore = authDataStore;
  }

  private static volatile BlockStartupForConfigFetchListener instance;

  private static BlockStartupForConfigFetchListener create(InjectorLike injector) {
    return new BlockStartupForConfigFetchListener(STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh.getLazyComponents(injector), (LaunchAuthActivityUtil) DefaultLaunchAuthActivityUtilMethodAutoProvider.getInstance(injector), AnnotationCacheMethodAutoProvider.getInstance(injector), BlockingConfigFetchCoordinator.getInstance(injector), (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector), (LoggedInUserAuthDataStore) LoggedInUserSessionManager.getInstance(injector));
  }

  /**
   * Builds the shared listener under the singleton scope with double-checked locking. A null
   * injector before the first creation yields null.
   */
  public static BlockStartupForConfigFetchListener getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BlockStartupForConfigFetchListener.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            byte $scopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack $threadData = injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = BlockStartupForConfigFetchListener.create(injector.getScopedInjector());
              } finally {
                SingletonScope.exitScope($threadData);
              }
            } finally {
              $scopeSet.restoreState($scopeState);
            }
          }
        }
      }
    }
    return instance;
  }
}
