/*
 * Decides when to ask the user to rate the app, keeping launch and event counters, the
 * first-launch time and the rated or declined version in shared preferences. Each method that
 * changes a counter, and maybePromptRating, first calls syncVersion, which resets the counters and
 * first-launch time whenever the version name changes, so every threshold applies per version.
 * maybePromptRating prefers the internal star rating when its controller is enabled, and otherwise
 * shows the dialog only if shouldShowDialog passes. The dialog callback records the outcome and
 * clears dialogShowing.
 */
package com.facebook.appirater;

import android.app.Activity;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.config.versioninfo.AppVersionInfo;
import com.facebook.config.versioninfo.module.AppVersionInfoMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Prompts the user to rate the app on the play store once
 * {@link AppiraterParams#getDaysUntilPrompt} days have passed since the first launch,
 * after the counters have reached {@link AppiraterParams#getMinLaunchCount} and
 * {@link AppiraterParams#getMinEventCount}.
 */
@Singleton
public class Appirater {

  /**
   * Volatile so that the unsynchronized first check in getInstance sees a fully built instance.
   */
  private static volatile Appirater instance;

  private AppiraterParams params;
  private Provider<TriState> enabledProvider;
  private Lazy<AppiraterDialogMaker> dialogMakerLazy;
  private Lazy<InternalStarRatingController> starRatingController;
  private AppiraterDialogMaker$Callback callback;
  private AndroidThreadUtil threadUtil;
  final FbSharedPreferences prefs;
  final AppVersionInfo versionInfo;
  private final Clock clock;

  boolean dialogShowing = false;
  /**
   * Marks a missing timestamp in shouldShowDialog, where a missing value counts as time already
   * passed.
   */
  private long unsetValue = -1L; // Used to check for timestamps being unset

  @SuppressWarnings("unchecked")
  private static Appirater createInstance(InjectorLike injector) {
    return new Appirater(
        injector.getInstance(AppiraterParams.class),
        injector.getProvider(TriState.class, IsAppiraterEnabled.class),
        AppVersionInfoMethodAutoProvider.getInstance(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        (Lazy<AppiraterDialogMaker>) (Lazy) DefaultAppiraterDialogMaker.getLazy(injector),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        InternalStarRatingController.getLazy(injector));
  }

  /**
   * Double-checked lazy creation. It returns null while no instance exists and injector is null;
   * otherwise it builds the instance once inside the singleton scope, then exits that scope and
   * restores the previous scope even if creation throws.
   */
  public static Appirater getInstance(final @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (Appirater.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.getCurrentScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }

    return instance;
  }

  @Inject
  public Appirater(
      AppiraterParams params,
      @IsAppiraterEnabled Provider<TriState> enabledProvider,
      AppVersionInfo versionInfo,
      Clock clock,
      Lazy<AppiraterDialogMaker> dialogMakerLazy,
      FbSharedPreferences prefs,
      AndroidThreadUtil threadUtil,
      Lazy<InternalStarRatingController> starRatingController) {
    this.params = params;
    this.enabledProvider = enabledProvider;
    this.versionInfo = versionInfo;
    this.clock = clock;
    this.dialogMakerLazy = dialogMakerLazy;
    this.prefs = prefs;
    this.threadUtil = threadUtil;
    this.starRatingController = starRatingController;

    this.callback = new AppiraterDialogMaker$Callback() {
      @Override
      public void onRated() {
        // Storing the current version name makes shouldShowDialog refuse for the rest of this
        // version; a new version name no longer matches it.
        dialogShowing = false;
        prefs.edit()
            .putString(AppiraterPrefKeys.RATED_VERSION, versionInfo.getVersionName())
            .commit();
      }

      @Override
      public void onDeclined() {
        dialogShowing = false;
        prefs.edit()
            .putString(AppiraterPrefKeys.DECLINED_VERSION, versionInfo.getVersionName())
            .commit();
      }

      @Override
      public void onDismissed() {
        // Dismissal stores nothing, so the dialog may appear again once shouldShowDialog passes.
        dialogShowing = false;
      }
    };
  }

  public void onAppStart() {
    // The sync runs before the increment, so a version change resets the count before this launch
    // is added; the first launch after an upgrade leaves LAUNCH_COUNT at 1.
    syncVersion();
    incrementCounter(AppiraterPrefKeys.LAUNCH_COUNT);
  }

  /**
   * Increments the launch counter.
   */
  public void onRatingDeclined() {
    syncVersion();

    incrementCounter(AppiraterPrefKeys.LAUNCH_COUNT);
    starRatingController.get().onRatingDeclined();
  }

  /**
   * Increments the event counter.
   */
  public void onRatingRemindLater() {
    syncVersion();

    incrementCounter(AppiraterPrefKeys.EVENT_COUNT);
    starRatingController.get().onRatingRemindLater();
  }

  /**
   * Shows the internal star rating if it is enabled, otherwise the rating dialog
   * if it is due.
   */
  /**
   * Something the user did that shows they use the app (a post, a visit to a group); the dialog
   * waits for enough of these.
   */
  public void logSignificantEvent() {
    syncVersion();
    incrementCounter(AppiraterPrefKeys.EVENT_COUNT);
  }

  public void maybePromptRating(Activity activity) {
    // Must run on the UI thread, since it may show a dialog over activity.
    threadUtil.assertOnUiThread();

    syncVersion();

    // When the star rating is enabled it is shown whatever the counters say, and shouldShowDialog
    // is not consulted.
    if (starRatingController.get().isEnabled()) {
      starRatingController.get().showStarRating(activity);
    } else if (shouldShowDialog()) {
      showDialog(activity);
    }

  }

  public long getFirstLaunchTime() {
    // Falls back to the current time when no first launch is stored, so an unset value reads as
    // just now.
    return prefs.getLong(
        AppiraterPrefKeys.FIRST_LAUNCH_TIME,
        clock.now());
  }

  private void syncVersion() {
    String currentVersion = versionInfo.getVersionName();

    // Clear any prefs if current version does not equal last version
    if (!prefs.getString(AppiraterPrefKeys.LAST_VERSION, "").equals(currentVersion)) {
        // LAST_VERSION is written in the same commit, so the reset happens once per version
        // change.
        prefs.edit()
            .putLong(AppiraterPrefKeys.FIRST_LAUNCH_TIME, clock.now())
            .putInt(AppiraterPrefKeys.LAUNCH_COUNT, 0)
            .putInt(AppiraterPrefKeys.EVENT_COUNT, 0)
            .putString(AppiraterPrefKeys.LAST_VERSION, currentVersion)
            .commit();
    }
  }

  private void incrementCounter(PrefKey counterKey) {
    // A missing counter reads as 0, so the first call stores 1.
    int currentCount = prefs.getInt(counterKey, 0);
    prefs.edit()
        .putInt(counterKey, currentCount + 1)
        .commit();
  }

  private void showDialog(Activity activity) {
    // Set before showing, so a later shouldShowDialog check refuses until a callback clears it.
    dialogShowing = true;
    AppiraterDialogMaker dialogMaker = dialogMakerLazy.get();
    dialogMaker.showRatingDialog(
        activity,
        params.getAppName(),
        params.getPackageName(),
        callback);
  }

  private boolean shouldShowDialog() {

    // Checked first, so an open dialog blocks a repeat whatever the counters say.
    if (dialogShowing) {
      return false;
    }

    // Only an explicit YES enables the dialog; any other value refuses.
    if (enabledProvider.get() != TriState.YES) {
      return false;
    }

    long now = clock.now();

    long firstLaunch =
        prefs.getLong(AppiraterPrefKeys.FIRST_LAUNCH_TIME, unsetValue);
    long firstUseDate =
        prefs.getLong(AppiraterPrefKeys.FIRST_USE_DATE, unsetValue);

    // The cast to long comes before the multiplication, so large day counts do not overflow int; 5
    // days gives 432,000,000 ms.
    long daysUntilPrompt =
        (long) params.getDaysUntilPrompt() * 60 * 60 * 24 * 1000;
    long usesUntilPrompt =
        (long) params.getDaysAfterFirstUse() * 60 * 60 * 24 * 1000;
    int launchCount = prefs.getInt(AppiraterPrefKeys.LAUNCH_COUNT, 0);
    int eventCount = prefs.getInt(AppiraterPrefKeys.EVENT_COUNT, 0);

    // Versions for which the dialog was declined or rated
    String appVersion = prefs.getString(AppiraterPrefKeys.DECLINED_VERSION, "");
    String ratedVersion = prefs.getString(AppiraterPrefKeys.RATED_VERSION, "");

    // Every condition must hold. With 5 days, at least 3 launches and at least 2 events, a first
    // launch 6 days ago with 4 launches, 2 events, no first-use date and neither stored version
    // equal to the current one gives true; a first launch 4 days ago gives false.
    return
        (firstLaunch == unsetValue || now - firstLaunch >= daysUntilPrompt) &&
        launchCount >= params.getMinLaunchCount() &&
        eventCount >= params.getMinEventCount() &&
        !appVersion.equals(versionInfo.getVersionName()) &&
        !ratedVersion.equals(versionInfo.getVersionName()) &&
        (firstUseDate == unsetValue || now - firstUseDate >= usesUntilPrompt);
  }
}
