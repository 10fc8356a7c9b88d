/*
 * Hosts a content fragment inside a floating bubble and lets the user drag the bubble down to
 * dismiss it. onCreate injects dependencies, and createContentView inflates the layout for
 * flyoutType and sizes the bubble through setUpViews. onContentHidden wires the drag handle and
 * drag frame, and it must run before any drag because it creates the velocity tracker and margin
 * animator. A drag moves the root view's top margin and swaps the live header view for a bitmap
 * snapshot; on release the flyout either settles and dismisses or springs back. onMaskShown and
 * onMaskHidden change the activity's window flags, soft input mode and margins, and the flags are
 * put back on hide or pause.
 */
package com.facebook.ufiservices.flyout;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.android.KeyguardManagerMethodAutoProvider;
import com.facebook.common.async.DeferredHandler;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.tablet.Boolean_IsTabletMethodAutoProvider;
import com.facebook.tablet.IsTablet;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$FeedbackUpdatedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnDismissEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnPauseEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnResumeEvent;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ui.animations.MarginObjectAnimatorObject;
import com.facebook.ui.flyout.FlyoutFragment;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.keyboard.KeyboardUtils;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ListenableFuture;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import javax.inject.Inject;

/**
 * Flyout that hosts a UFI content fragment and lets the user drag the bubble down to dismiss it.
 */
public class UFIFlyoutFragment extends FlyoutFragment implements UFIContainerFragment {

  // Layout and behaviour of this flyout
  private UFIFlyoutFragment$FlyoutType flyoutType = UFIFlyoutFragment$FlyoutType.FLYOUT_NEWSFEED;

  // Currently active feedback
  private GraphQLFeedback feedback;

  // View root
  private View rootView;
  /**
   * The bubble, background and nub are looked up in setUpViews. The loading view is looked up in
   * onContentHidden. clearViews drops the listed references in onDestroy.
   */
  private View backgroundView;
  private RelativeLayout bubbleView;
  private ImageView cachedBitmapView;
  private View nubView;
  private View backgroundMaskView;
  private ProgressBar loadingView;

  // Drag handling
  private View dragHandle;
  private View dragFrame;
  /**
   * NaN means no drag has a start point yet. handleTouchEvent tests isNaN before it moves the
   * bubble and resets to NaN on release or dismissal.
   */
  private float dragStartY = Float.NaN;
  /**
   * Drives the root view's top margin during drags and spring-back animations. A top margin of 0
   * is treated as the bubble being at rest.
   */
  MarginObjectAnimatorObject marginAnimator;
  private int touchSlop;
  /**
   * Set in initDragMetrics in pixels. For a 1920 px tall display, maxTop is 640 and
   * dismissThreshold is (0 + 640) / 4 = 160.
   */
  private int minTop;
  private int maxTop;
  private int dismissThreshold;
  /**
   * The background view's bottom edge, captured at drag start. A finger that passes it while past
   * the threshold dismisses at once.
   */
  private int dragBottom;
  /**
   * Opacity that the mask fades toward during a drag, from 0 to 1. It is 0 when the flyout type
   * uses no background mask.
   */
  private float maskAlpha;
  private VelocityTracker velocityTracker;

  /**
   * Snapshot of the content header view. It is filled by the deferred capture runnable or by an
   * immediate capture in showCachedBitmap, and onPause drops it.
   */
  Bitmap drawingCache;
  /**
   * Set after an OutOfMemoryError during capture. canUseCache then refuses caching for the rest of
   * this instance's life.
   */
  private boolean bitmapFailed = false;
  private boolean contentVisible = true;
  /**
   * True during a fling and false once scrolling goes idle. While true, showCachedBitmap
   * recaptures instead of reusing a possibly stale snapshot.
   */
  private boolean scrolling = false;
  private boolean dragReleasePending = false;
  boolean dismissedByDrag = false;
  /**
   * Set by dismissFlyout while the fragment is attached. It stops handleTouchEvent and
   * scheduleCacheCapture from doing anything more.
   */
  private boolean dismissing = false;
  /**
   * Record the window changes made in onMaskShown so that restoreWindowFlags can undo them. Both
   * are saved to instance state so a recreated fragment can still undo them.
   */
  private boolean fullScreenActivity = false;
  private boolean resetSoftInputMode = false;
  private boolean viewCachingDisabled = false;
  /**
   * True between onMaskShown and onMaskHidden. It picks fixed margins over height-based ones on
   * configuration changes and gates mask alpha updates during drags.
   */
  private boolean backgroundMaskShown = false;
  private boolean cachingPending = false;
  /**
   * Non-null while a snapshot capture is posted and has not yet run. It is cleared when the
   * capture runs or is cancelled.
   */
  Runnable cacheRunnable;

  // Tagging
  private AnalyticsTag moduleTag = AnalyticsTag.MODULE_UNKNOWN;

  // Other
  private boolean isTablet;
  private String requestId;
  private FbEventSubscriberListManager subscriberListManager;
  private UfiPerfUtil ufiPerfUtil;
  private UFIContentFragment contentFragment;
  private TasksManager<String> taskManager;

  private FlyoutEventBus eventBus;
  private NavigationLogger navigationLogger;
  private DeferredHandler deferredHandler;
  private FlyoutUtil flyoutUtil;
  // Flyout parameters
  private FlyoutParams flyoutParams;
  private KeyguardManager keyguardManager;

  /**
   * Called only from injectComponent. It also creates the subscriber list manager that onResume
   * registers and onPause unregisters.
   */
  @Inject
  private void injectDependencies(
      FlyoutEventBus eventBus,
      NavigationLogger navigationLogger,
      DeferredHandler deferredHandler,
      FlyoutUtil flyoutUtil,
      KeyguardManager keyguardManager,
      UfiPerfUtil ufiPerfUtil,
      @IsTablet Boolean isTablet,
      TasksManager taskManager) {
    this.eventBus = eventBus;
    this.navigationLogger = navigationLogger;
    this.deferredHandler = deferredHandler;
    this.flyoutUtil = flyoutUtil;
    this.keyguardManager = keyguardManager;
    this.ufiPerfUtil = ufiPerfUtil;
    this.isTablet = isTablet;
    this.taskManager = taskManager;
    this.subscriberListManager = new FbEventSubscriberListManager();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here, so eventBus, flyoutUtil, taskManager and the other injected members
    // are null before onCreate returns.
    injectComponent(this);

    if (this.contentFragment != null) {
      // Passing false uses animation id 0 for the enter and pop-exit slots, so the content appears
      // without sliding in.
      showContent(contentFragment, false);
    }
  }

  @Override
  protected final void createContentView(LayoutInflater inflater, ViewGroup container) {
    // With attachToRoot true, inflate returns the container itself. rootView is therefore the
    // parent that holds the inflated layout, and later findViewById calls search inside it.
    rootView = inflater.inflate(flyoutType.layoutId, container, true);
    setUpViews();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (savedInstanceState != null) {
      // Keys must match those written in onSaveInstanceState. The flyout type comes back by enum
      // ordinal, so reordering the enum values would restore a different type.
      flyoutParams = (FlyoutParams) savedInstanceState.getParcelable("flyoutParams");
      fullScreenActivity = savedInstanceState.getBoolean("fullScreenActivity", false);
      resetSoftInputMode = savedInstanceState.getBoolean("resetSoftInputMode", false);
      flyoutType = UFIFlyoutFragment$FlyoutType.values()[savedInstanceState.getInt("flyoutTypeOrdinal")];
      moduleTag = AnalyticsTag.getTagFromString(
          savedInstanceState.getString("moduleName"));
      isTablet = savedInstanceState.getBoolean("isTablet");
      requestId = savedInstanceState.getString("requestId");
    }

    // handle back button presses here
    getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        if (getFragmentManager().getBackStackEntryCount() == 0) {
          dismissFlyout();
        }
      }
    });

    // Disabled here and enabled again at the end of onResume.
    flyoutUtil.setEnabled(false);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Pending tasks are cancelled and the velocity tracker is handed back before the view
    // references and the capture runnable are dropped.
    taskManager.cancelAll();
    velocityTracker.recycle();
    clearViews();
    clearCacheRunnable();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (eventBus != null) {
      // Listeners learn of dismissal when the view is torn down, not when dismissFlyout is called.
      eventBus.post(new FlyoutEvents$FlyoutOnDismissEvent());
    }
  }

  private void clearViews() {
    bubbleView = null;
    rootView = null;
    backgroundMaskView = null;
    loadingView = null;
    dragHandle = null;
    dragFrame = null;
    nubView = null;
  }

  private void clearCacheRunnable() {
    cacheRunnable = null;
  }

  /**
   * Called from onResume to return the bubble to its unmasked look: nub visible, height-based
   * margins, mask colour for masking types, and focus on the root.
   */
  private void restoreViewState() {
    if (nubView != null) {
      nubView.setVisibility(View.VISIBLE);
    }
    this.getResources().getConfiguration();
    updateMargins();
    if (backgroundMaskView != null && flyoutType.useBackgroundMask) {
      backgroundMaskView.setBackgroundResource(R.color.flyout_background_mask);
    }
    rootView.requestFocus();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Keys written here are the ones onActivityCreated reads back on recreation.
    super.onSaveInstanceState(outState);
    outState.putParcelable("flyoutParams", flyoutParams);
    outState.putBoolean("fullScreenActivity", fullScreenActivity);
    outState.putBoolean("resetSoftInputMode", resetSoftInputMode);
    outState.putInt("flyoutTypeOrdinal", flyoutType.ordinal());
    outState.putString("moduleName", moduleTag.toString());
    outState.putBoolean("isTablet", isTablet);
    outState.putString("requestId", requestId);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Subscribers are registered before the resume event is posted, and flyoutUtil is enabled only
    // after the views are restored.
    subscriberListManager.register(eventBus);
    navigationLogger.logModuleEnter(AnalyticsTag.MODULE_STORY_FEEDBACK_FLYOUT, false);

    restoreViewState();
    if (eventBus != null) {
      eventBus.post(new FlyoutEvents$FlyoutOnResumeEvent());
    }
    flyoutUtil.setEnabled(true);
  }

  @Override
  public final void onPause() {
    // Perf markers are cancelled and window flags restored first. The feedback update and pause
    // events are posted before the subscribers are unregistered, and super.onPause runs last.
    pausePerfTracking();
    restoreWindowFlags();
    taskManager.cancelAll();

    if (feedback != null && feedback.getId() != null) {
      // Posted only when there is feedback with an id, so listeners can refresh that feedback
      // after the flyout leaves.
      eventBus.post(new FlyoutEvents$FeedbackUpdatedEvent(feedback.getId()));
    }

    eventBus.post(new FlyoutEvents$FlyoutOnPauseEvent());
    subscriberListManager.unregister(eventBus);

    // Drop the cached drawing of the content view.
    this.drawingCache = null;
    navigationLogger.logModuleExit(AnalyticsTag.MODULE_STORY_FEEDBACK_FLYOUT);
    KeyboardUtils.hideSoftKeyboard((Activity) this.getContext());
    super.onPause();
  }

  private void pausePerfTracking() {
    ufiPerfUtil.cancelFlyoutMarkers();
    ufiPerfUtil.cancelFeedbackMarkers();
    ufiPerfUtil.cancelCommentMarkers();
  }

  /**
   * While the mask is shown, the fixed tight margins are kept. Otherwise margins follow the new
   * screen height. Drag limits are recomputed because maxTop depends on the display height.
   */
  public void onConfigurationChanged(Configuration newConfig) {
    if (this.backgroundMaskShown) {
      resetMargins();
    } else {
      updateMargins();
    }
    initDragMetrics();
  }

  // Margins are given in dp and scaled by the display density.
  private void setMargins(int top, int bottom, int left) {
    // Does nothing until setUpViews has found the bubble. Values are dp; for example, at density
    // 2.0 a top of 36 becomes (int) 72.5 = 72 px, and a left of -6 becomes (int) -11.5 = -11 px
    // because the cast truncates toward zero. The right margin mirrors the left, and a layout
    // change triggers a new snapshot attempt.
    if (bubbleView != null) {
      final float density = this.getResources().getDisplayMetrics().density;
      final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
          bubbleView.getLayoutParams();
      layoutParams.topMargin = (int) (density * top + 0.5f);
      layoutParams.bottomMargin = (int) (density * bottom + 0.5f);
      layoutParams.leftMargin = (int) (density * left + 0.5f);
      layoutParams.rightMargin = layoutParams.leftMargin;
      bubbleView.setLayoutParams(layoutParams);
      bubbleView.requestLayout();
      scheduleCacheCapture();
    }
  }

  @Override
  public final boolean isContentShown() {
    // When there is no content fragment or it is not scrolled to top, this pops one back stack
    // entry if more than one exists and otherwise dismisses. It returns true in every case.
    if (this.getContentFragment() == null || !this.getContentFragment().isScrolledToTop()) {
      if (getFragmentManager().getBackStackEntryCount() > 1) {
        getFragmentManager().popBackStack();
      } else {
        this.dismissFlyout();
      }
    }
    return true;
  }

  /**
   * Maps physical screen height to a 0..1 fraction: 3 inches or less gives 0, 3.8 inches or more
   * gives 1, and heights in between scale linearly. For example, 1024 px at 320 dpi is 3.2 inches,
   * giving 0.25. A densityDpi of 0 leaves the default of 1.
   */
  private float getScreenHeightFraction() {
    float fraction = 1.0f;
    DisplayMetrics dm = getResources().getDisplayMetrics();
    if (dm.densityDpi != 0) {
      float inches = (float) dm.heightPixels / (float) dm.densityDpi;
      if (inches <= 3.0f) {
        fraction = 0f;
      } else if (inches >= 3.8f) {
        fraction = 1.0f;
      } else {
        fraction = (inches - 3.0f) / (3.8f - 3.0f);
      }
    }
    return fraction;
  }

  /**
   * The end value comes before the start value. With fraction 0.25, end 36 and start -6: 9 +
   * (-4.5) = 4.5, which Math.round makes 5. Fractions within 0.001 of either end snap to that end.
   */
  private static int interpolate(float fraction, int endValue, int startValue) {
    //since .999 ~ 1, take care of it as well
    if (fraction < 0.001f) {
      return startValue;
    } else if (fraction > 0.999f) {
      return endValue;
    } else {
      return Math.round((float) endValue * fraction + (1 - fraction) * (float) startValue);
    }
  }

  private void updateMargins() {
    float fraction = this.getScreenHeightFraction();

    // Top margin runs from -6 dp on short screens to 36 dp on tall ones. The dash layout keeps a
    // fixed bottom of 32 dp; other layouts run from -28 to 32 dp.
    int marginTop = interpolate(fraction, 36, -6);
    int marginBottom;
    int marginLeft;
    if (flyoutType.layoutId ==
        R.layout.fragment_dash_flyout) {
      marginBottom = 32;
      marginLeft = -6;
    } else {
      marginBottom = interpolate(fraction, 32, -28);
      marginLeft = -6;
    }
    setMargins(marginTop, marginBottom, marginLeft);
  }

  private void setUpViews() {
    // Dismiss the flyout on clicks on the root view.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissFlyout();
      }
    });

    backgroundMaskView = getBackgroundMaskView();

    // The mask view may be absent. When present, non-masking types get an explicit transparent
    // background.
    if (!flyoutType.useBackgroundMask && backgroundMaskView != null) {
      // Ensure that the background mask is fully transparent, not just the default color
      backgroundMaskView.setBackgroundResource(R.color.transparent);
    }

    // Configure bubble view.
    bubbleView = (RelativeLayout) rootView.findViewById(R.id.feed_flyout_bubble);
    cachedBitmapView = (ImageView) rootView.findViewById(R.id.flyout_cached_bitmap_view);

    // On tablets the bubble gets a fixed width and sits on the side of the anchor. For example, on
    // a 1600 px wide screen an anchor at x 900 is past 800, so the bubble aligns right with right
    // padding; otherwise it keeps left alignment with left padding.
    if (isTablet) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
          bubbleView.getLayoutParams();
      int tabletWidth =
          getResources().getDimensionPixelSize(R.dimen.flyout_tablet_width);
      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      if (this.anchorPoint.x > 0.5f * displayMetrics.widthPixels) {
        bubbleView.setPadding(0, 0, getResources()
            .getDimensionPixelSize(R.dimen.flyout_tablet_padding), 0);
        params.width = tabletWidth;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      } else {
        bubbleView.setPadding(getResources()
            .getDimensionPixelSize(R.dimen.flyout_tablet_padding), 0, 0, 0);
        params.width = tabletWidth;
      }
    }

    bubbleView.setClickable(false);

    backgroundView = rootView.findViewById(R.id.feed_flyout_background);
    backgroundView.setClickable(false);

    nubView = rootView.findViewById(R.id.feed_flyout_nub);
    this.getResources().getConfiguration();
    updateMargins();
  }

  /**
   * Runs from onContentHidden and must precede any touch handling, because handleTouchEvent relies
   * on the tracker, the animator and the drag limits made here.
   */
  private void setUpTouchListeners() {
    initDragMetrics();

    // Set up alpha of drag mask.
    maskAlpha = !flyoutType.useBackgroundMask ? 0.0f :
        Color.alpha(this.getResources().getColor(R.color.flyout_background_mask)) / 255f;

    velocityTracker = VelocityTracker.obtain();

    marginAnimator = new MarginObjectAnimatorObject(rootView);
    dragHandle.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return handleTouchEvent(event);
      }
    });

    // The drag frame passes every touch on to the content header view and always reports it as
    // consumed.
    dragFrame.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Forward the event to the content view.
        dispatchTouchToContent(event);
        return true;
      }
    });
  }

  private void initDragMetrics() {
    // Touch slop is the platform's scaled distance before motion counts as a drag. The limits use
    // a third of the default display height.
    touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    minTop = 0;
    maxTop = ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getHeight() / 3;
    dismissThreshold = (minTop + maxTop) / 4;
  }

  /**
   * Ratio of top margin to threshold, capped at 1. Mask alpha goes from 1 at rest to maskAlpha at
   * the threshold. For example, with maskAlpha 0.5, threshold 160 and top 80, the ratio is 0.5 and
   * the alpha is 0.5 + 0.5 × 0.5 = 0.75.
   */
  private float computeAlpha(float topMargin) {
    float ratio = Math.min(1.0f, topMargin / dismissThreshold);
    return maskAlpha + (1 - maskAlpha) * (1 - ratio);
  }

  private boolean handleTouchEvent(MotionEvent event) {
    // Returns false, so the touch is not consumed, when the fragment is detached or already
    // dismissing.
    if (this.isAdded() && !dismissing) {
      switch (event.getAction()) {

        case MotionEvent.ACTION_DOWN:
          recordDragStart(event);
          break;

        case MotionEvent.ACTION_MOVE:
          if (!Float.isNaN(dragStartY)) {
            velocityTracker.addMovement(event);
            // Drag the view.
            float topMargin = Math.max(minTop, event.getRawY() - dragStartY);

            // This code makes the flyout get more "sluggish" to move the further down it goes.
            // If it's above the max, scale movement by half.
            if (topMargin > maxTop) {
              // Past maxTop the bubble moves half as far as the finger. For example, with maxTop
              // 640, a raw offset of 800 becomes 640 + 80 = 720.
              topMargin = topMargin - ((topMargin - maxTop) / 2);
            }

            // Ignore motion within the touch slop while the bubble is at rest.
            if (topMargin > 0 && topMargin <= touchSlop && marginAnimator.getTopMargin() == 0) {
              break;
            }

            // Once the finger passes the bottom of the background past the dismiss threshold,
            // dismiss the flyout.
            if (event.getRawY() >= dragBottom && topMargin > dismissThreshold) {
              // Clearing the start point makes later move events in this gesture start fresh.
              // Returning false leaves the event unconsumed.
              dragStartY = Float.NaN;
              settleFlyout();
              return false;
            }

            // If this is the first time the bubble has begun dragging down, swap in the cached
            // image and hide the content view.
            if (topMargin > 0 && marginAnimator.getTopMargin() == 0) {
              showCachedBitmap();
              event.setAction(MotionEvent.ACTION_CANCEL);
              dispatchTouchToContent(event);
            }

            marginAnimator.setTopMargin((int) topMargin);

            if (backgroundMaskShown && backgroundMaskView != null) {
              ViewHelper.setAlpha(backgroundMaskView, computeAlpha(topMargin));
            }

            // If the bubble is at the top of the dragging range, remove the cached bitmap.
            if (topMargin == minTop) {
              hideCachedBitmap();
              if (dragReleasePending) {
                dragReleasePending = false;
                dismissedByDrag = true;
                return false;
              }
            }
          }

          // Record the dragging start point if there is none yet.
          if (Float.isNaN(dragStartY)) {
            recordDragStart(event);
          }
          break;

        // When the user raises the finger, the bubble should flow to the correct position based
        // on fling velocity and relative position on the screen.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:

          dragStartY = Float.NaN;


          // Units of 1000 give velocity in pixels per second.
          velocityTracker.computeCurrentVelocity(1000);

          // If the top of the bubble has been dragged below the dismiss threshold, or it's been
          // flung down far enough, dismiss the flyout.
          boolean bigEnoughDrag = marginAnimator.getTopMargin() > dismissThreshold &&
              velocityTracker.getYVelocity() > -600;
          boolean bigEnoughFling = velocityTracker.getYVelocity() > 800;
          if (bigEnoughDrag || bigEnoughFling) {
            settleFlyout();
            break;
          }

          // Otherwise, animate the bubble back into place and restore the mask.
          if (marginAnimator.getTopMargin() > 0) {
            // The bubble animates back to a top margin of 0 over 100 ms, and the snapshot is
            // hidden once the animation ends.
            ObjectAnimator alphaAnimator =
                ObjectAnimator.ofInt(marginAnimator, "topMargin", 0);
            alphaAnimator.setDuration(100).start();
            alphaAnimator.addListener(new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {
                // no op
              }

              @Override
              public void onAnimationEnd(Animator animation) {
                hideCachedBitmap();
              }

              @Override
              public void onAnimationCancel(Animator animation) {
                // no op
              }

              @Override
              public void onAnimationRepeat(Animator animation) {
                // no op
              }
            });


            // The mask fades from its current alpha back to fully opaque over the same 100 ms.
            if (backgroundMaskShown && backgroundMaskView != null) {
              ObjectAnimator.ofFloat(
                  backgroundMaskView,
                  "alpha",
                  ViewHelper.getAlpha(backgroundMaskView),
                  1.0f).setDuration(100).start();
            }
          }
          break;

        default:
          // Other actions, such as extra pointers, are consumed and do nothing.
          return true;
      }
      return true;
    }
    return false;
  }

  private void recordDragStart(MotionEvent event) {
    dragStartY = event.getRawY();
    dragBottom = backgroundView.getBottom();
    // The tracker is cleared so that velocity reflects only this gesture.
    velocityTracker.clear();
    velocityTracker.addMovement(event);
  }

  /**
   * Caching needs the flyout type to allow it, no earlier out-of-memory failure, and caching not
   * turned off.
   */
  private boolean canUseCache() {
    return flyoutType.enableViewCaching && !bitmapFailed && !viewCachingDisabled;
  }

  private void scheduleCacheCapture() {
    // A capture is posted only while attached and not dismissing, with caching pending and
    // allowed. The content must also be absent, or visible with no capture already queued. The
    // previous snapshot is dropped first.
    if (this.isAdded() && !dismissing && cachingPending && canUseCache() &&
        (getContentView() == null || (getContentView().getVisibility()
            == View.VISIBLE && cacheRunnable == null))) {
      drawingCache = null;
      cacheRunnable = new Runnable() {
        @Override
        public void run() {
          // Render the content view to a bitmap.
          drawingCache = createBitmapFromView(getContentView());
          cacheRunnable = null;
        }
      };
      // Posting to the deferred handler delays the render, so it runs after the margin or scroll
      // change has been laid out.
      deferredHandler.post(cacheRunnable);
    }
  }

  /**
   * Only a queued capture is cancelled, and the header's drawing cache is discarded with it.
   * onScroll calls this so a snapshot is not taken mid-scroll.
   */
  private void cancelCacheCapture() {
    if (cacheRunnable != null) {
      getContentView().destroyDrawingCache();
      deferredHandler.removeCallbacks(cacheRunnable);
      cacheRunnable = null;
    }
  }

  /**
   * Copies the view's drawing cache and then destroys it, so the view does not keep its own cache.
   * Out of memory sets bitmapFailed. Any other Throwable, or a null drawing cache, returns null.
   */
  private Bitmap createBitmapFromView(View toCache) {
    Bitmap cache = null;
    try {
      try {
        toCache.buildDrawingCache();
        Bitmap originalCache = toCache.getDrawingCache();
        if (originalCache != null) {
          cache = Bitmap.createBitmap(originalCache);
          toCache.destroyDrawingCache();
        }
      } catch (OutOfMemoryError e) {
        BLog.e(UFIFlyoutFragment.class,
            "OutOfMemoryError while trying to create bitmap for drag in" +
                "UfiFlyoutFragment.");
        bitmapFailed = true;
      }
    } catch (Throwable t) {
      // Any other failure leaves the cache empty.
    }
    return cache;
  }

  private void showCachedBitmap() {
    // Skipped while the loading spinner is showing or caching is disabled.
    if (canUseCache() && loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
      // The stored snapshot is reused only when no capture is queued, no fling is under way, and
      // the bitmap is at least as tall as the header. Otherwise the queued capture is cancelled
      // and the header is captured right away.
      if (drawingCache != null && cacheRunnable == null && !scrolling &&
          drawingCache.getHeight() >= getContentView().getHeight()) {
        // If there's already a bitmap, use that.
        getCachedImageView().setImageBitmap(drawingCache);
      } else {
        // Otherwise capture the content view right away.
        cancelCacheCapture();
        drawingCache = createBitmapFromView(getContentView());
        getCachedImageView().setImageBitmap(drawingCache);
      }

      getCachedImageView().setVisibility(View.VISIBLE);
      setContentVisibility(View.GONE);
    }
  }

  /**
   * Only the content fragment's header view is shown or hidden; the snapshot image covers for it
   * during drags.
   */
  private void setContentVisibility(int visibility) {
    getContentFragment().getHeaderView().setVisibility(visibility);
  }

  final void hideCachedBitmap() {
    // Like showCachedBitmap, this does nothing while the loading spinner is visible.
    if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
      getCachedImageView().setVisibility(View.GONE);
      setContentVisibility(View.VISIBLE);
    }
  }

  // Shifts the anchor point by the drag offset and dismisses the flyout.
  private void settleFlyout() {
    // The anchor moves up by the current drag offset. For example, an anchor y of 500 with a top
    // margin of 120 becomes 380. Masking types get an opaque mask, and other types hide the mask
    // view.
    anchorPoint.set(this.anchorPoint.x, this.anchorPoint.y - marginAnimator.getTopMargin());
    if (backgroundMaskView != null) {
      if (flyoutType.useBackgroundMask) {
        backgroundMaskView.setBackgroundResource(R.color.flyout_background_mask);
        ViewHelper.setAlpha(backgroundMaskView, 1.0F);
      } else {
        backgroundMaskView.setVisibility(View.GONE);
      }
    }

    dismissFlyout();
  }

  private void dispatchTouchToContent(MotionEvent event) {
    View contentView = getContentView();
    if (contentView != null) {
      contentView.dispatchTouchEvent(event);
    }
  }

  /**
   * The header view is the view that gets snapshotted, hidden during drags and sent forwarded
   * touches.
   */
  final View getContentView() {
    return getContentFragment().getHeaderView();
  }

  private ImageView getCachedImageView() {
    return cachedBitmapView;
  }

  @Override
  public final ListenableFuture<Void> dismissFlyout() {
    // The base dismissal runs first. dismissing is set only while attached, which then blocks
    // further drags and snapshot captures.
    ListenableFuture<Void> ret = super.dismissFlyout();
    if (this.isAdded()) {
      dismissing = true;
      KeyboardUtils.hideSoftKeyboard((Activity) this.getContext());
    }
    return ret;
  }

  @Override
  public final void onMaskShown(View maskView) {
    this.backgroundMaskShown = true;
    Activity activity = (Activity) this.getContext();
    if (activity != null) {
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

      // Switch SOFT_INPUT_ADJUST_PAN to SOFT_INPUT_ADJUST_RESIZE.
      if ((lp.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) ==
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
        resetSoftInputMode = true;
        activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      }

      // Relax the layout flags of a fullscreen window.
      if ((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
          WindowManager.LayoutParams.FLAG_FULLSCREEN) {
        fullScreenActivity = true;
        // On fullscreen windows the layout flags are cleared. On one device brand, while the
        // keyguard restricts input, FLAG_FULLSCREEN itself is cleared instead of
        // FLAG_LAYOUT_IN_SCREEN.
        if (Build.BRAND.equals("samsung") && keyguardManager.inKeyguardRestrictedInputMode()) {
          activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
          activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
      }
    }

    if (backgroundMaskView != null) {
      // Phones get a black mask, tablets keep their current mask. The nub is hidden and the fixed
      // tight margins are applied.
      if (!isTablet) {
        backgroundMaskView.setBackgroundResource(R.color.black);
      }
    }

    if (nubView != null) {
      nubView.setVisibility(View.GONE);
    }

    resetMargins();
  }

  @Override
  public final void onMaskHidden(View maskView) {
    // If the views have already been cleared, this only resets the flag. Otherwise it restores the
    // window, the mask colour, the nub and the height-based margins.
    backgroundMaskShown = false;
    if (rootView != null) {
      restoreWindowFlags();
      if (backgroundMaskView != null) {
        if (flyoutType.useBackgroundMask) {
          backgroundMaskView.setBackgroundResource(R.color.flyout_background_mask);
        } else {
          backgroundMaskView.setBackgroundResource(R.color.transparent);
        }
      }
      if (nubView != null) {
        nubView.setVisibility(View.VISIBLE);
      }
      this.getResources().getConfiguration();
      updateMargins();
    }
  }

  private void restoreWindowFlags() {
    Activity activity = (Activity) this.getContext();
    // Skipped while the activity is finishing. resetSoftInputMode is cleared once the pan mode is
    // restored, so a second call from onPause or onMaskHidden does not set it again.
    if (activity != null && !activity.isFinishing()) {
      // Restore SOFT_INPUT_ADJUST_PAN.
      if (resetSoftInputMode) {
        resetSoftInputMode = false;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      }

      // Restore the layout flags of a fullscreen window.
      if (fullScreenActivity) {
        // Re-adds the same flags that onMaskShown cleared under the same brand and keyguard test.
        if (Build.BRAND.equals("samsung") && keyguardManager.inKeyguardRestrictedInputMode()) {
          activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
          activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
      }
    }
  }

  private void updateDragFrame(AbsListView listView) {
    if (dragFrame != null) {
      // The drag frame is visible only when the list is empty or its first child sits at the top
      // padding, meaning it is scrolled to the top. Otherwise the frame is gone and the list gets
      // the touches.
      if (listView.getChildCount() == 0) {
        dragFrame.setVisibility(View.VISIBLE);
      } else if (listView.getChildAt(0).getTop() == listView.getPaddingTop()) {
        dragFrame.setVisibility(View.VISIBLE);
      } else {
        dragFrame.setVisibility(View.GONE);
      }
    }
  }

  private void resetMargins() {
    // Fixed dp margins used while the mask is shown: (5, -17, -6) for the dash layout and (-12,
    // -34, -15) otherwise.
    if (flyoutType.layoutId ==
        R.layout.fragment_dash_flyout) {
      setMargins(5, -17, -6);
    } else {
      setMargins(-12, -34, -15);
    }
  }

  private void bringHandlesToFront() {
    // The handle is raised last, so it ends up above the frame.
    dragFrame.bringToFront();
    dragHandle.bringToFront();
  }

  @Override
  public final void setContentFragment(UFIContentFragment contentFragment) {
    showContent(contentFragment, true);
  }

  private void showContent(UFIContentFragment fragment, boolean animateTransition) {
    // The content finds this container as its target fragment.
    ((Fragment) fragment).setTargetFragment(this, 0);
    // Each replace is added to the back stack, which the back stack listener counts. Executing
    // pending transactions at once makes the new fragment findable through getContentFragment
    // straight away.
    getFragmentManager().beginTransaction()
       .setCustomAnimations(animateTransition ? R.anim.in_from_right : 0,
          R.anim.out_to_left, R.anim.in_from_left,
          animateTransition ? R.anim.out_to_right : 0)
       .replace(flyoutType.containerId, (Fragment) fragment)
       .addToBackStack(null)
       .commit();
    getFragmentManager().executePendingTransactions();
  }

  @Override
  public final void onContentHidden() {
    // Called by the content fragment, and the drag views are looked up and wired here. Until then
    // loadingView is null, so snapshot show and hide do nothing.
    loadingView = (ProgressBar) rootView.findViewById(R.id.loading_view);
    dragHandle = rootView.findViewById(R.id.feed_flyout_drag_handle);
    dragFrame = rootView.findViewById(R.id.feed_flyout_drag_frame);
    setUpTouchListeners();
    bringHandlesToFront();
  }

  @Override
  public final void onContentShown() {
  }

  @Override
  public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount,
                       int totalItems) {
    // Any scroll updates drag-frame visibility and cancels a queued snapshot that would now be
    // stale.
    updateDragFrame(listView);
    cancelCacheCapture();
  }

  @Override
  public void onScrollStateChanged(AbsListView listView, int scrollState) {
    // Idle marks scrolling finished and tries a fresh capture. Fling sets scrolling. Touch
    // scrolling changes only contentVisible.
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      this.contentVisible = true;
      this.scrolling = false;
      scheduleCacheCapture();
    } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
      this.contentVisible = false;
      this.scrolling = true;
    } else {
      this.contentVisible = false;
    }
  }

  @VisibleForTesting
  private UFIContentFragment getContentFragment() {
    // Returns whatever fragment occupies the container, cast to the content type. It is null when
    // the container is empty.
    return (UFIContentFragment) getFragmentManager().findFragmentById(flyoutType.containerId);
  }

  private static <T extends InjectableComponentWithContext> void injectComponent(T component) {
    // Forwards to the two-argument overload with the component's own context.
    injectComponent(component, component.getContext());
  }

  private static void injectComponent(Object component, Context context) {
    // Looks up each dependency from the context's injector and passes them to injectDependencies.
    // The component is cast, so only this fragment type can be passed.
    FbInjector injector = FbInjector.get(context);
    ((UFIFlyoutFragment) component).injectDependencies(
        FlyoutEventBus.getInstance(injector),
        NavigationLogger.getInstance(injector),
        DeferredHandler.getInstance(injector),
        FlyoutUtil.getInstance(injector),
        KeyguardManagerMethodAutoProvider.getInstance(injector),
        UfiPerfUtil.getInstance(injector),
        Boolean_IsTabletMethodAutoProvider.getIsTablet(injector),
        TasksManager.getInstance(injector));
  }

}
