/*
 * Hosts a multi-level picker in which each level is an Intent on a stack. getIntent is overridden
 * to return the top of that stack, so every reader of the intent sees the current level. A new
 * intent pushes a level, re-parses the configuration and replaces the fragment. Back navigation
 * pops a level in step with the fragment back stack and finishes with RESULT_CANCELED once no
 * level remains. The stack survives recreation through the saved-instance Bundle, and a ridge
 * title bar, its opt-in result and a NUX bubble are handled alongside.
 */
package com.facebook.composer.minutiae;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.R;
import com.facebook.audiofingerprinting.gating.IsRidgeEnabled;
import com.facebook.audiofingerprinting.module.TriState_IsRidgeEnabledMethodAutoProvider;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.analytics.ActivityPickerAnalyticsLogger;
import com.facebook.composer.minutiae.analytics.MinutiaeAnalyticsLogger;
import com.facebook.composer.minutiae.analytics.RidgeAnalyticsLogger;
import com.facebook.composer.minutiae.perf.MinutiaeObjectPickerPerformanceLogger;
import com.facebook.composer.minutiae.perf.MinutiaeVerbPickerPerformanceLogger;
import com.facebook.composer.minutiae.protocol.MinutiaeVerbsFetcher;
import com.facebook.composer.minutiae.ridge.RidgeHostActivity;
import com.facebook.composer.minutiae.titlebar.MinutiaeTitleBarHelper;
import com.facebook.composer.minutiae.titlebar.RidgeTitleBar;
import com.facebook.composer.minutiae.titlebar.RidgeTitleBarStub;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.util.RidgeOptInController;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.nux.ui.NuxBubbleView;
import com.facebook.widget.OverlayLayout;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBarUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Stack;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.composer.minutiae.analytics.MinutiaeAnalyticsLogger$Action;
import com.facebook.composer.minutiae.titlebar.MinutiaeTitleBarHelper$OnTitleBarClickedListener;
import com.facebook.widget.OverlayLayout$LayoutParams;

/**
 * Hosts the minutiae verb and object picker fragments, keeping a stack of the intents
 * that opened them.
 */
public class MinutiaeTagPickerActivity extends FbFragmentActivity implements RidgeHostActivity {

  /**
   * This holds either the inflated ridge title bar or the standard one from the layout. It is
   * chosen once in onActivityCreate and rebound on every level change.
   */
  private FbTitleBar titleBar;

  String composerSessionId;
  MinutiaeConfiguration configuration;

  /**
   * Holds one Intent per picker level, with the current level on top. It is non-empty from
   * initIntentStack until back navigation pops the last level.
   */
  @VisibleForTesting
  protected Stack<Intent> intentStack;

  MinutiaeAnalyticsLogger analyticsLogger;
  private MinutiaeFragmentFactory fragmentFactory;

  private OverlayLayout overlayLayout;

  private MinutiaeTitleBarHelper titleBarHelper;
  private Provider<TriState> ridgeEnabledProvider;

  private RidgeTitleBar ridgeTitleBar;
  private Lazy<RidgeOptInController> ridgeOptInControllerLazy;
  private ActivityPickerAnalyticsLogger activityPickerLogger;
  private Lazy<RidgeAnalyticsLogger> ridgeAnalyticsLoggerLazy;
  private MinutiaeVerbPickerPerformanceLogger verbPickerPerfLogger;
  private MinutiaeObjectPickerPerformanceLogger objectPickerPerfLogger;
  /**
   * Copied from the configuration by updateTargetFragment. Its fragment name is the tag that
   * addInitialFragment gives the fragment and that getCurrentFragment searches for.
   */
  private MinutiaeConstants$TargetFragment targetFragment;
  private Lazy<MinutiaeVerbsFetcher> verbsFetcherLazy;

  /**
   * Present only while a bubble from showNuxBubble is on screen. It is cleared by a tap on the
   * bubble or by any touch reaching the activity.
   */
  private Optional<NuxBubbleView> nuxBubble = Optional.absent();

  /**
   * The intent stack is restored before the framework's create, which restores the picker
   * fragments: they and the configuration below read the current level's intent from getIntent.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    initIntentStack(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    // Injection must come first, because the fetcher, loggers and title bar helper are all used
    // below.
    MinutiaeTagPickerActivity.injectMembers(this);

    // After a restore this reads the top of the restored stack, which is the level the user was
    // on, not the launching intent.
    this.configuration = MinutiaeConfiguration.fromIntent(getIntent());
    startPickerPerformanceLogging();

    if (configuration.targetFragment == MinutiaeConstants$TargetFragment.VERB_PICKER) {
      verbsFetcherLazy.get().fetchVerbs();
    }

    setContentView(R.layout.composer_minutiae_activity);

    this.overlayLayout = (OverlayLayout) findViewById(R.id.minutiae_activity_root_view);

    // The ridge title bar is used only when the gate is YES and the configuration allows ridge.
    // Any other gate value falls back to the standard title bar.
    if (ridgeEnabledProvider.get() == TriState.YES && configuration.ridgeAllowed) {
      RidgeTitleBarStub ridgeTitleBarStub = (RidgeTitleBarStub) findViewById(R.id.ridge_title_bar_stub);
      this.ridgeTitleBar = ridgeTitleBarStub.inflateTitleBar();
      this.titleBar = ridgeTitleBar;
      ridgeTitleBar.setComposerSessionId(configuration.composerSessionId);
    } else {
      FbTitleBarUtil.setupTitleBar(this);
      titleBar = (FbTitleBar) findViewById(R.id.titlebar);
    }
    this.titleBarHelper.bindTitleBar(titleBar, configuration);
    this.composerSessionId = configuration.composerSessionId;
    activityPickerLogger.setComposerSessionId(composerSessionId);
    if (configuration.hasLoggingData()) {
      this.analyticsLogger.logAction(MinutiaeAnalyticsLogger$Action.SEEN, configuration.getLoggingData(),
          composerSessionId);
    }

    // Title bar back goes through onBackPressed, so it pops the intent stack exactly as the back
    // key does.
    this.titleBarHelper.setOnTitleBarClickedListener(new MinutiaeTitleBarHelper$OnTitleBarClickedListener() {
      @Override
      public void onBackClicked() {
        onBackPressed();
      }
    });

    // Throws if the configuration has no target or has UNKNOWN, and does so before any fragment is
    // added.
    updateTargetFragment();

    if (ridgeTitleBar != null &&
        (configuration.hasPreselectedVerb() || configuration.hasPreselectedObject())) {
      ridgeTitleBar.disableRidge();
    }

    // add first fragment
    addInitialFragment(savedInstanceState);
  }

  /**
   * Called before super.onCreate. A restored stack is used as it is. Only when nothing was
   * restored is the launching intent pushed, and that intent comes from the framework because the
   * new stack is still empty.
   */
  @VisibleForTesting
  private void initIntentStack(Bundle savedInstanceState) {
    this.intentStack = new Stack<Intent>();
    restoreIntentStack(savedInstanceState);
    if (intentStack.isEmpty()) {
      intentStack.push(getIntent());
    }
  }

  /**
   * Pushing first makes getIntent return the new intent, so the configuration is parsed from it.
   * Passing null forces a fragment replace, and since the stack now holds at least two intents,
   * that replace goes on the back stack.
   */
  @Override
  public final void onActivityNewIntent(Intent intent) {
    super.onActivityNewIntent(intent);
    intentStack.push(intent);
    configuration = MinutiaeConfiguration.fromIntent(getIntent());
    startPickerPerformanceLogging();

    updateTargetFragment();
    addInitialFragment(null);
  }

  /**
   * Starts exactly one of the two performance loggers, chosen by the current target. It runs on
   * first creation and on each new level.
   */
  private void startPickerPerformanceLogging() {
    if (configuration.targetFragment == MinutiaeConstants$TargetFragment.VERB_PICKER) {
      verbPickerPerfLogger.startLogging();
    } else {
      objectPickerPerfLogger.startLogging();
    }
  }

  @Override
  public Intent getIntent() {
    if (this.intentStack != null && !(this.intentStack.isEmpty())) {
      return this.intentStack.peek();
    } else {
      return super.getIntent();
    }
  }

  /**
   * Must follow every change to the configuration so that the fragment tag and the title bar match
   * the current level.
   */
  private void updateTargetFragment() {
    this.targetFragment = configuration.targetFragment;
    Preconditions.checkNotNull(this.targetFragment);
    Preconditions.checkArgument(
        this.targetFragment != MinutiaeConstants$TargetFragment.UNKNOWN);

    titleBarHelper.bindTitleBar(titleBar, configuration);
  }

  @Inject
  private void injectDependencies(
      @IsRidgeEnabled Provider<TriState> ridgeEnabledProvider,
      MinutiaeFragmentFactory fragmentFactory,
      MinutiaeTitleBarHelper titleBarHelper,
      MinutiaeAnalyticsLogger analyticsLogger,
      ActivityPickerAnalyticsLogger activityPickerLogger,
      MinutiaeVerbPickerPerformanceLogger verbPickerPerfLogger,
      MinutiaeObjectPickerPerformanceLogger objectPickerPerfLogger,
      Lazy<RidgeOptInController> ridgeOptInControllerLazy,
      Lazy<RidgeAnalyticsLogger> ridgeAnalyticsLoggerLazy,
      Lazy<MinutiaeVerbsFetcher> verbsFetcherLazy) {

    this.fragmentFactory = fragmentFactory;
    this.ridgeEnabledProvider = ridgeEnabledProvider;
    this.titleBarHelper = titleBarHelper;
    this.analyticsLogger = analyticsLogger;
    this.activityPickerLogger = activityPickerLogger;
    this.verbPickerPerfLogger = verbPickerPerfLogger;
    this.objectPickerPerfLogger = objectPickerPerfLogger;
    this.ridgeOptInControllerLazy = ridgeOptInControllerLazy;
    this.ridgeAnalyticsLoggerLazy = ridgeAnalyticsLoggerLazy;
    this.verbsFetcherLazy = verbsFetcherLazy;
  }

  @Override
  public void onStart() {
    super.onStart();
    if (ridgeTitleBar != null) {
      ridgeTitleBar.onHostStart();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (ridgeTitleBar != null) {
      ridgeTitleBar.onHostStop();
    }
  }

  /**
   * Skipped when saved state exists, since the framework has already restored the fragments and
   * their back stack. For example, the first level (stack size 1) is not added to the back stack,
   * so back there ends the activity. The second level (size 2) is added, so back pops it and shows
   * the first level again.
   */
  @VisibleForTesting
  private void addInitialFragment(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      FbFragment fragment = this.fragmentFactory.createFragment(this.configuration);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, fragment, targetFragment.getFragmentName());
      if (this.intentStack.size() > 1) {
        transaction.addToBackStack("back_stack");
      }
      transaction.commit();
    }
  }

  /**
   * The saved order is bottom first, so the last saved intent becomes the top. The class loader is
   * set on each intent so that extras holding this app's Parcelable types can be read.
   */
  private void restoreIntentStack(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      ArrayList<Intent> intents = savedInstanceState.getParcelableArrayList("intent_stack");
      if (intents != null) {
        for (Intent intent : intents) {
          intent.setExtrasClassLoader(MinutiaeTagPickerActivity.class.getClassLoader());
        }
        this.intentStack.addAll(intents);
      }
    }
  }

  /**
   * The intent stack is popped before super.onBackPressed pops the fragment back stack, which
   * keeps the two stacks in step.
   */
  @Override
  public void onBackPressed() {
    handleBackNavigation();
    super.onBackPressed();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    saveIntentStack(outState);
  }

  /**
   * Finds the fragment by the current target's tag. Returns null when the stack is empty or when
   * no fragment with that tag is attached.
   */
  @Nullable
  final MinutiaeTagPickerActivity$MinutiaeFragment getCurrentFragment() {
    return !intentStack.isEmpty() ?
        (MinutiaeTagPickerActivity$MinutiaeFragment) getSupportFragmentManager().findFragmentByTag(targetFragment.getFragmentName()) :
        null;
  }

  /**
   * Handles back navigation, AKA visually modifies the stack
   */
  @VisibleForTesting
  private void handleBackNavigation() {
    // Pop the current intent off the stack
    if (!intentStack.isEmpty()) {
      // Try to clean up the current fragment if possible
      MinutiaeTagPickerActivity$MinutiaeFragment currentFragment = getCurrentFragment();
      // Looked up before the pop because getCurrentFragment returns null on an empty stack, and
      // that would skip cleanup of the last level.
      if (currentFragment != null) {
        currentFragment.cleanUp();
      }

      // Pop off stack
      intentStack.pop();
      // Re-parsing reads the new top of the stack. If the stack is now empty, getIntent falls back
      // to the framework's intent, and the HIT_BACK log below uses that configuration.
      configuration = MinutiaeConfiguration.fromIntent(getIntent());
    }

    // If anything in the stack remains, make it visible
    if (intentStack.isEmpty()) {
      if (configuration.hasLoggingData()) {
        this.analyticsLogger.logAction(MinutiaeAnalyticsLogger$Action.HIT_BACK,
            configuration.getLoggingData(), composerSessionId);
      }
      setResult(RESULT_CANCELED);
      finish();
    } else {
      // Restores the previous level's target and title bar. The fragment itself comes back when
      // super.onBackPressed pops the back stack.
      updateTargetFragment();
    }
  }

  @VisibleForTesting
  private void saveIntentStack(Bundle outState) {
    Intent[] intents = new Intent[this.intentStack.size()];
    intents = this.intentStack.toArray(intents);
    outState.putParcelableArrayList("intent_stack", Lists.newArrayList(intents));
  }

  /**
   * Only request code 101 is handled. RESULT_OK turns on both ridge and music opt-in. Any other
   * result code, RESULT_CANCELED included, opts out of ridge and turns off music opt-in. In both
   * cases the current fragment, if there is one, is told of the outcome.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 101:
        MinutiaeTagPickerActivity$MinutiaeFragment currentFragment = getCurrentFragment();
        if (resultCode == RESULT_OK) {
          ridgeOptInControllerLazy.get().enableRidgeOptIn();
          ridgeOptInControllerLazy.get().enableMusicOptIn();
          if (currentFragment != null) {
            currentFragment.onRidgeOptIn();
          }
          break;
        } else {
          ridgeOptInControllerLazy.get().optOutOfRidge();
          ridgeOptInControllerLazy.get().disableMusicOptIn();
          if (currentFragment != null) {
            currentFragment.onRidgeOptOut();
          }
          break;
        }
      default:
        break;
    }
  }

  /**
   * Logs the NUX as shown, then anchors a bubble to the sound-wave container in the overlay. The
   * right margin starts as the negative offset and is corrected on the first layout pass, once the
   * container's width is known.
   */
  @Override
  public final void showNuxBubble(String nuxStr) {
    ridgeAnalyticsLoggerLazy.get().logNuxShown(composerSessionId);

    final NuxBubbleView bubbleView = new NuxBubbleView(this);
    this.nuxBubble = Optional.of(bubbleView);

    final View soundWaveContainer = findViewById(R.id.sound_wave_container);
    final int soundWavesRightMargin =
        getResources().getDimensionPixelSize(R.dimen.minutiae_ridge_nux_offset);

    bubbleView.setBubbleBody(nuxStr);
    bubbleView.addToOverlay(overlayLayout);

    final OverlayLayout$LayoutParams params = new OverlayLayout$LayoutParams(
        OverlayLayout$LayoutParams.WRAP_CONTENT, OverlayLayout$LayoutParams.WRAP_CONTENT);
    params.anchorViewId = R.id.sound_wave_container;
    params.useAnchor = true;
    params.anchorPosition = 4620;
    params.rightMargin = -soundWavesRightMargin;
    bubbleView.setLayoutParams(params);
    bubbleView.setNubPosition(1);
    bubbleView.startArrowAnimation();
    bubbleView.setClickable(true);
    bubbleView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        bubbleView.dismiss();
        nuxBubble = Optional.absent();
      }
    });
    bubbleView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @TargetApi(16)
          @Override
          public void onGlobalLayout() {
            OverlayLayout$LayoutParams nubParams =
                (OverlayLayout$LayoutParams) bubbleView.getLayoutParams();
            int soundWavesWidth = soundWaveContainer.getRight() - soundWaveContainer.getLeft();
            // Example: a 120px-wide container with a 16px offset gives a right margin of 104px.
            nubParams.rightMargin = soundWavesWidth - soundWavesRightMargin;
            bubbleView.setLayoutParams(nubParams);
            // The listener removes itself after one pass, so the margin is set only once. The API
            // 16 removal method is used where available and the older one below that level.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
              bubbleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
              bubbleView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
          }
        });
  }

  /**
   * A touch anywhere dismisses an open bubble, and the event is still dispatched, so the touch
   * also reaches the views underneath.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    if (nuxBubble.isPresent()) {
      nuxBubble.get().dismiss();
      nuxBubble = Optional.absent();
    }
    return super.dispatchTouchEvent(motionEvent);
  }

  /**
   * Gets the injector from the activity's own context and passes each dependency to
   * injectDependencies. The fragment factory is obtained without the injector.
   */
  private static <T extends Context> void injectMembers(T t) {
    injectMembersFor(t, t);
  }

  private static void injectMembersFor(Object obj, Context context) {
    MinutiaeTagPickerActivity activity = (MinutiaeTagPickerActivity) obj;
    FbInjector injector = FbInjector.get(context);
    activity.injectDependencies(TriState_IsRidgeEnabledMethodAutoProvider.getProvider(injector),
        MinutiaeFragmentFactory.getInstance(),
        MinutiaeTitleBarHelper.getInstance(injector),
        MinutiaeAnalyticsLogger.getInstance(injector),
        ActivityPickerAnalyticsLogger.getInstance(injector),
        MinutiaeVerbPickerPerformanceLogger.getInstance(injector),
        MinutiaeObjectPickerPerformanceLogger.getInstance(injector),
        RidgeOptInController.getLazyInstance(injector),
        RidgeAnalyticsLogger.getLazyInstance(injector), MinutiaeVerbsFetcher.getLazyInstance(injector));
  }
}
