/*
 * Hosts the composer screen. On creation it injects its loggers, records the launch, prepares and
 * checks the incoming intent, and logs the text-start event. It then inflates the layout and
 * either adds a new ComposerFragment or picks up the one the fragment manager restored. The
 * fragment is kept in a field so user interactions and back presses can be forwarded to it.
 * Injection must run before any logger is touched, because the logger fields are set only through
 * injectDependencies.
 */
package com.facebook.composer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.composer.analytics.ComposerPerformanceLogger;
import com.facebook.composer.ui.underwood.ActionUpTouchInterceptorFrameLayout;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.intent.ComposerIntentChecker;

import javax.inject.Inject;

public final class ComposerActivity extends FbFragmentActivity implements AnalyticsActivity {
  /**
   * Static, so it is shared by every instance in the process. It stays false until the first
   * onActivityCreate finishes logging.
   */
  private static boolean initialized = false;
  private ComposerAnalyticsLogger analyticsLogger;
  private ComposerIntentChecker intentChecker;
  private ComposerPerformanceLogger performanceLogger;
  private ComposerFragment composerFragment;

  @Inject
  private void injectDependencies(ComposerAnalyticsLogger logger,
      ComposerIntentChecker intentChecker,
      ComposerPerformanceLogger performanceLogger) {
    this.analyticsLogger = logger;
    this.intentChecker = intentChecker;
    this.performanceLogger = performanceLogger;
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // Must come before any use of the three fields below, including the use in onPause.
    injectActivity(this);

    // Tells the logger whether a composer activity was already created in this process
    performanceLogger.logComposerLaunch(initialized);
    // Set only after logging, so the first launch reports false and every later one reports true.
    initialized = true;

    getWindow().getDecorView().setBackgroundColor(Color.WHITE);

    Intent intent = getIntent();
    intent = ComposerIntentChecker.prepareIntent(intent);
    // The source is read from the prepared intent before the check runs.
    String source = intentChecker.getSource(intent);
    intentChecker.checkIntent(intent);
    // Replaces the activity's intent so later getIntent calls return the same prepared intent that
    // was checked and handed to the fragment.
    setIntent(intent);
    analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_TEXT_START, source);

    setContentView(R.layout.composer_activity);

    // After recreation the fragment manager has already restored the fragment, so adding another
    // would duplicate it; in that case it is looked up by the frame id instead.
    if (savedInstanceState == null) {
      composerFragment = ComposerFragment.newInstance(intent);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.composer_frame, composerFragment)
          .commit();
    } else {
      composerFragment = (ComposerFragment) getSupportFragmentManager()
          .findFragmentById(R.id.composer_frame);
    }

    // Runs on both branches, so a restored fragment also receives the interceptor layout.
    ActionUpTouchInterceptorFrameLayout frameLayout = findView(R.id.composer_frame);
    composerFragment.setTouchInterceptorLayout(frameLayout);
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.COMPOSER;
  }

  @Override
  public final void onUserInteraction() {
    if (composerFragment != null) {
      composerFragment.handleUserInteraction();
    }
    super.onUserInteraction();
  }

  @Override
  public final void onPause() {
    performanceLogger.onActivityPaused();
    super.onPause();
  }

  @Override
  public final void onBackPressed() {
    // When the fragment refuses the back press, it is swallowed. With no fragment, the default
    // behaviour applies.
    if (composerFragment == null || composerFragment.allowsBackPress()) {
      super.onBackPressed();
    }
  }

  private static <T extends Context> void injectActivity(final T context) {
    injectFields(context, context);
  }

  private static void injectFields(final Object objectBeingInjected, final Context context) {
    FbInjector injector = FbInjector.get(context);
    // The cast is unconditional, so any object other than a ComposerActivity throws
    // ClassCastException.
    ComposerActivity castObject = (ComposerActivity)objectBeingInjected;
    castObject.injectDependencies(ComposerAnalyticsLogger.getInstance(injector),
                                  ComposerIntentChecker.getInstance(injector),
                                  ComposerPerformanceLogger.getInstance(injector));
  }
}
