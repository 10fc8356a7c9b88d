/*
 * A full-screen RelativeLayout that shows a row of circles holding the user's recent stickers,
 * plus an optional last circle with a button image, and lets a drag pick one. Dependencies are
 * injected in the constructor before init inflates the layout, reads sizes and the stored sticker
 * count, and builds the circles. onTouchEvent finds the circle nearest the finger, grows it as the
 * finger nears its center, and on release inside it plays a grow-and-fade animation. Releasing on
 * a sticker circle posts that sticker as a comment: an optimistic comment is added to the story's
 * feedback, cached under a request id, submitted, and retried on failure while the network is up.
 */
package com.facebook.feed.longpress;

import com.facebook.drawablehierarchy.drawable.ScalingUtils$ScaleType;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.AddCommentParams$Builder;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.drawable.ScalingUtils;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.feed.feature.LongPressModalExperiment;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.media.StickerItem;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.springs.SimpleSpringListener;
import com.facebook.springs.Spring;
import com.facebook.springs.SpringConfig;
import com.facebook.springs.SpringSystem;
import com.facebook.springs.SpringUtil;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.perf.StickerSequences;
import com.facebook.stickers.popup.StickerPopupMetadataLoader;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.cache.PendingFeedbackCache;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ufiservices.util.OptimisticCommentFactory;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.feed.feature.LongPressModalExperiment$Config;

public class RecentStickerModal extends RelativeLayout {
  /**
   * Root key for this modal's preferences; the two keys below hang off it and persist across
   * instances.
   */
  public static final PrefKey RECENT_STICKERS_PREF_KEY = SharedPrefKeys.ROOT.extend("recentStickers/");
  /**
   * Count of sticker circles, read in init to size the circles and raised in addMoreCircles.
   */
  public static final PrefKey NUM_RECENT_STICKERS_PREF_KEY =
    RECENT_STICKERS_PREF_KEY.extend("num_recent_stickers");
  /**
   * Set to true and committed each time a release lands inside a circle.
   */
  public static final PrefKey STICKER_POSTED_PREF_KEY =
    RECENT_STICKERS_PREF_KEY.extend("sticker_posted");
  private static final Class<?> LOG_TAG = RecentStickerModal.class;
  protected static final int UNSELECTED_CIRCLE_RES = R.drawable.select_circle_unselected;
  protected static final int SELECTED_CIRCLE_RES = R.drawable.select_circle_selected;
  private static final int SELECTED_BUTTON_RES = R.drawable.orca_composer_stickers_button_selected;
  /**
   * Given to each CircleView's own springs in addCircles.
   */
  private static final SpringConfig CIRCLE_SPRING_CONFIG = SpringConfig.create(5.0d, 7.0d);
  /**
   * Drives the shared spring behind the release animation in animateSelectedCircle.
   */
  private static final SpringConfig SCALE_SPRING_CONFIG = new SpringConfig(100.0d, 18.95f);

  private GraphQLActorCache actorCache;
  private OptimisticCommentFactory optimisticCommentFactory;
  private UFIFuturesGenerator ufiFuturesGenerator;
  private TasksManager<String> tasksManager;
  FbNetworkManager networkManager;
  PendingFeedbackCache pendingFeedbackCache;
  CommonEventsBuilder commonEventsBuilder;
  AnalyticsLogger analyticsLogger;
  MonotonicClock clock;
  SequenceLogger sequenceLogger;
  private FeedbackMutator feedbackMutator;
  FbErrorReporter errorReporter;
  private Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
  private StickerPopupMetadataLoader popupMetadataLoader;
  private FbSharedPreferences sharedPreferences;
  private String group;
  private GraphQLStory story;
  private GraphQLFeedback feedback;
  private SpringSystem springSystem;
  private DisplayUtil displayUtil;
  private Spring spring;
  /**
   * Circles in view order; when hasExtraCircle is true, the last entry is the extra button circle
   * and holds no sticker.
   */
  private List<CircleView> selectCircles;
  /**
   * Sticker shown by the circle at the same index, filled from recentStickers by
   * updateCircleStickers; it only grows or is overwritten, never shrinks.
   */
  private List<Sticker> stickers;
  private List<Sticker> recentStickers;
  /**
   * Number of sticker circles, not counting the extra circle.
   */
  private int numStickers;
  private long windowWidth;
  private float touchCircleRadius;
  private int selectCircleRadius;
  private int selectCircleWidth;
  private float selectCircleDistance;
  /**
   * Added to each circle's view position in applyOffset so circle geometry can be compared with
   * the raw screen coordinates from the touch event.
   */
  private float offsetX;
  private float offsetY;
  final AnalyticsTag analyticsTag = AnalyticsTag.MODULE_NATIVE_NEWSFEED;
  private final AnalyticsTagContext analyticsTagContext =
    new AnalyticsTagContext(analyticsTag, new CallerContext(getClass()));
  /**
   * The circle nearest the last move event, whether or not the finger is inside it.
   */
  private CircleView selectedCircle = null;
  private float statusBarHeight = 0;
  private float extraPadding;
  private float extraTouchPadding;
  /**
   * When true, the next ACTION_UP calls addMoreCircles and clears it, so circles are added only on
   * release, never mid-drag.
   */
  private boolean pendingStickerUpdate = false;
  private boolean isEnabled = true;
  /**
   * True while the release animation runs; hide does nothing while it is set, and the spring
   * listener clears it just before calling hide.
   */
  boolean isHiding = false;
  private boolean hasSelection = false;
  private boolean extraCircleSelected = false;
  /**
   * Overwritten from the experiment config in injectFields.
   */
  private boolean hasExtraCircle = true;
  private boolean scaleInstantly = false;
  private boolean positionInstantly = false;
  private RecentStickerModal.HideListener hideListener = null;
  /**
   * Reference point for computeScale: a circle's distance to this point is the distance at which
   * its scale falls back to 1.
   */
  private float anchorX;
  private float anchorY;
  /**
   * Shared by postings until clearRequestId resets it; created lazily by getOrGenerateRequestId.
   */
  private String requestId = null;

  public RecentStickerModal(Context paramContext) {
    this(paramContext, null);
  }

  public RecentStickerModal(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  /**
   * Injection must run before init, because init reads sharedPreferences, displayUtil and
   * springSystem.
   */
  public RecentStickerModal(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    injectView(this);
    init(paramContext);
  }

  private static <T extends View> void injectView(T paramT) {
    injectMembers(paramT, paramT.getContext());
  }

  /**
   * Casts the target to RecentStickerModal, so it only works for this class.
   */
  private static void injectMembers(Object paramObject, Context paramContext) {
    FbInjector localFbInjector = FbInjector.get(paramContext);
    ((RecentStickerModal)paramObject).injectFields(
      (SpringSystem)SpringSystem.getInstance(localFbInjector),
      (DisplayUtil)DisplayUtil.getInstance(localFbInjector),
      (GraphQLActorCache)UFIGraphQLActorCache.getInstance(localFbInjector),
      (OptimisticCommentFactory)OptimisticCommentFactory.getInstance(localFbInjector),
      (UFIFuturesGenerator)UFIFuturesGenerator.getInstance(localFbInjector),
      (TasksManager)TasksManager.getInstance(localFbInjector),
      (FbNetworkManager)FbNetworkManager.getInstance(localFbInjector),
      (PendingFeedbackCache)PendingFeedbackCache.getInstance(),
      (CommonEventsBuilder)CommonEventsBuilder.getInstance(),
      (AnalyticsLogger)DefaultAnalyticsLogger.getInstance(localFbInjector),
      (MonotonicClock)RealtimeSinceBootClockMethodAutoProvider.getInstance(localFbInjector),
      (SequenceLogger)SequenceLoggerImpl.getInstance(localFbInjector),
      (FeedbackMutator)FeedbackMutator.getInstance(localFbInjector),
      (FbErrorReporter)FbErrorReporterImpl.getInstance(localFbInjector),
      DrawableHierarchyControllerBuilder.getProvider(localFbInjector),
      (StickerPopupMetadataLoader)StickerPopupMetadataLoader.getInstance(localFbInjector),
      (FbSharedPreferences)FbSharedPreferencesImpl.getInstance(localFbInjector),
      (QuickExperimentController)QuickExperimentControllerImpl.getInstance(localFbInjector),
      (LongPressModalExperiment)LongPressModalExperiment.getInstance(localFbInjector));
  }

  @Inject
  private void injectFields(SpringSystem springSystem,
                            DisplayUtil displayUtil,
                            GraphQLActorCache actorCache,
                            OptimisticCommentFactory optimisticCommentFactory,
                            UFIFuturesGenerator ufiFuturesGenerator,
                            TasksManager tasksManager,
                            FbNetworkManager networkManager,
                            PendingFeedbackCache pendingFeedbackCache,
                            CommonEventsBuilder commonEventsBuilder,
                            AnalyticsLogger analyticsLogger,
                            MonotonicClock clock,
                            SequenceLogger sequenceLogger,
                            FeedbackMutator feedbackMutator,
                            FbErrorReporter errorReporter,
                            Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider,
                            StickerPopupMetadataLoader popupMetadataLoader,
                            FbSharedPreferences sharedPreferences,
                            QuickExperimentController quickExperimentController,
                            LongPressModalExperiment longPressModalExperiment) {
    this.springSystem = springSystem;
    this.actorCache = actorCache;
    this.optimisticCommentFactory = optimisticCommentFactory;
    this.ufiFuturesGenerator = ufiFuturesGenerator;
    this.tasksManager = tasksManager;
    this.displayUtil = displayUtil;
    this.networkManager = networkManager;
    this.pendingFeedbackCache = pendingFeedbackCache;
    this.commonEventsBuilder = commonEventsBuilder;
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
    this.sequenceLogger = sequenceLogger;
    this.feedbackMutator = feedbackMutator;
    this.errorReporter = errorReporter;
    this.controllerBuilderProvider = controllerBuilderProvider;
    this.popupMetadataLoader = popupMetadataLoader;
    this.sharedPreferences = sharedPreferences;
    // Both values come from the same experiment config; group is attached to every release
    // analytics event.
    this.group = ((LongPressModalExperiment$Config)quickExperimentController
      .getConfig(longPressModalExperiment)).getGroup();
    this.hasExtraCircle = ((LongPressModalExperiment$Config)quickExperimentController
      .getConfig(longPressModalExperiment)).shouldShowExtraCircle();
  }

  /**
   * Inflates the layout first so dim_view exists, then reads sizes; numStickers must be loaded
   * before initCircles, which sizes its lists from it.
   */
  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.recent_sticker_modal, this);
    Resources res = context.getResources();
    ViewHelper.setAlpha(findViewById(R.id.dim_view), .10f);
    // Defaults to 0, so on first use only the extra circle, if enabled, is created.
    numStickers = sharedPreferences.getInt(NUM_RECENT_STICKERS_PREF_KEY, 0);
    touchCircleRadius = res.getDimension(R.dimen.feed_long_press_touch_circle_radius);
    selectCircleRadius = (int) res.getDimension(R.dimen.feed_long_press_select_circle_radius);
    selectCircleWidth = (int) res.getDimension(R.dimen.feed_long_press_select_circle_width);
    selectCircleDistance = res.getDimension(R.dimen.feed_long_press_select_circle_distance);
    extraPadding = res.getDimension(R.dimen.feed_long_press_extra_padding);
    extraTouchPadding = res.getDimension(R.dimen.feed_long_press_extra_touch_padding);
    updateWindowWidth();
    statusBarHeight = getStatusBarHeight();
    initCircles();
  }

  /**
   * Lets tests replace the width that init takes from the display.
   */
  @VisibleForTesting
  protected void setWindowWidth(long paramLong) {
    this.windowWidth = paramLong;
  }

  private void updateWindowWidth() {
    windowWidth = displayUtil.getScreenWidth();
  }

  /**
   * Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
   * absent, giving a height of 0.
   */
  public int getStatusBarHeight() {
    Resources res = getResources();
    int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");

    if (statusBarHeightId > 0) {
      return res.getDimensionPixelSize(statusBarHeightId);
    }
    return 0;
  }

  @VisibleForTesting
  protected float getExtraPadding() {
    return extraPadding;
  }

  @VisibleForTesting
  protected float getSelectCircleDistance() {
    return selectCircleDistance;
  }

  private int getNumExtraCircles() {
    return hasExtraCircle ? 1 : 0;
  }

  /**
   * Circle count is numStickers plus the extra circle; for example 4 stored stickers with the
   * extra circle give 5 circles. The one scale spring made here is reused by every release
   * animation.
   */
  private void initCircles() {
    int size = numStickers + getNumExtraCircles();
    selectCircles = Lists.newArrayListWithCapacity(size);
    stickers = Lists.newArrayListWithCapacity(numStickers);
    recentStickers = Lists.newArrayListWithCapacity(numStickers);
    spring = springSystem.createSpring().setSpringConfig(SCALE_SPRING_CONFIG);
    addCircles(size);
  }

  /**
   * Appends n new circles to both the view and selectCircles, each with its own springs and a
   * FIT_CENTER hierarchy, then refreshes the images of all circles, not only the new ones.
   */
  private void addCircles(int n) {
    for (int i=0; i<n; i++) {
      CircleView v = new CircleView(getContext());
      v.setLayoutParams(new RelativeLayout.LayoutParams(selectCircleWidth, selectCircleWidth));
      v.initSprings(springSystem, CIRCLE_SPRING_CONFIG);
      GenericDrawableHierarchyBuilder builder =
        new GenericDrawableHierarchyBuilder(v.getResources())
          .setScaleType(ScalingUtils$ScaleType.FIT_CENTER);
      v.setDrawableHierarchy(builder.build());
      addView(v);
      selectCircles.add(v);
    }
    updateCircleStickers();
  }

  @VisibleForTesting
  protected List<CircleView> getSelectCircles() {
    return selectCircles;
  }

  @VisibleForTesting
  protected double getMaxCircleRadius() {
    // 1.30 is the largest scale computeScale can return, so a radius of 40 gives 52.
    return selectCircleRadius * 1.30d;
  }

  /**
   * Passes the view's current controller as the old one so the builder can reuse it when the image
   * changes.
   */
  private void loadImage(FetchImageParams params, DrawableHierarchyView view) {
    DrawableHierarchyControllerBuilder builder = controllerBuilderProvider.get();
    view.setController(builder
      .setAnalyticsTagContext(analyticsTagContext)
      .setOldController(view.getController())
      .setImageParams(params)
      .build());
  }

  /**
   * Shows a local drawable centered, unscaled, instead of fetching a remote image.
   */
  private static void setPlaceholderImage(int drawableRes, DrawableHierarchyView view) {
    view.setScaleType(ImageView.ScaleType.CENTER);
    view.setImageResource(drawableRes);
  }

  /**
   * Works in raw screen coordinates and always returns true, so this view consumes every event;
   * only move and up events do anything.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    float x = ev.getRawX(), y = ev.getRawY();

    switch (ev.getAction()) {
      case MotionEvent.ACTION_MOVE:
        // Returns null only when there are no circles.
        CircleView circle = (CircleView) findCircleAt(x, y);
        if (circle == null) {
          break;
        }

        // Moving onto a different circle deselects the old one and shrinks it back to 1, then
        // scales the new one by proximity. On the first move selectedCircle is still null, so no
        // scaling happens until the next move.
        if (selectedCircle != null && circle != selectedCircle) {
          setCircleSelected(selectedCircle, false);
          setCircleScale(selectedCircle, 1f);
          setCircleScale(circle, computeScale(circle, x, y));
        } else if (selectedCircle != null) {
          setCircleScale(circle, computeScale(circle, x, y));
        }

        selectedCircle = circle;
        // Selection state depends on whether the touch falls within the padded hit box of the
        // nearest circle.
        setCircleSelected(circle, isTouchInsideCircle(circle, (int) x, (int) y));
        break;

      case MotionEvent.ACTION_UP:
        boolean touchInsideCircle = false;
        // A release counts only when it lands inside the nearest circle's hit box; the posted flag
        // is written with a synchronous commit.
        if (selectedCircle != null && isTouchInsideCircle(selectedCircle, (int) x, (int) y)) {
          touchInsideCircle = true;
          onCircleReleased();
          sharedPreferences.edit().putBoolean(STICKER_POSTED_PREF_KEY, true).commit();
        }

        analyticsLogger.reportClientEvent(new HoneyClientEvent("sticker_modal_release_event")
            .addParameter("sticker_selected", touchInsideCircle)
            .addStringParameter("group", group)
            .setAnalyticsTag(analyticsTag));

        // Circles queued while dragging are added here, after the release has been handled.
        if (pendingStickerUpdate) {
          addMoreCircles();
          pendingStickerUpdate = false;
        }
        break;
    }

    return true;
  }

  /**
   * Applies the scale right away when scaleInstantly is set, otherwise lets the circle wait until
   * its position is stable.
   */
  private void setCircleScale(CircleView circle, float scale) {
    if (scaleInstantly) {
      circle.setScaleImmediate(scale);
    } else {
      circle.setScaleWhenPositionStable(scale);
    }
  }

  @VisibleForTesting
  protected void setScaleInstantly(boolean scaleInstantly) {
    this.scaleInstantly = scaleInstantly;
  }

  @VisibleForTesting
  protected void setPositionInstantly(boolean positionInstantly) {
    this.positionInstantly = positionInstantly;
  }

  /**
   * Sets the ring background and mirrors the state as a string tag on the view.
   */
  private static void setCircleSelected(View circle, boolean selected) {
    int res = selected ? SELECTED_CIRCLE_RES : UNSELECTED_CIRCLE_RES;
    circle.setBackgroundResource(res);
    circle.setTag(selected ? "selected" : "unselected");
  }

  /**
   * Linear search using equals; returns -1 for a null circle, a null list, or a circle not in the
   * list.
   */
  private int indexOfCircle(View circle) {
    if (circle == null || selectCircles == null) {
      return -1;
    }

    for (int i=0; i<selectCircles.size(); i++) {
      if (circle.equals(selectCircles.get(i))) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Plays the release animation in both cases; releasing on the last circle while the extra circle
   * is enabled only sets a flag, while any other circle posts its sticker. Expects selectedCircle
   * to be in selectCircles.
   */
  private void onCircleReleased() {
    int index = indexOfCircle(selectedCircle);
    animateSelectedCircle(index);

    hasSelection = true;

    if (hasExtraCircle && index == selectCircles.size() - 1) {
      extraCircleSelected = true;
    } else {
      postSticker(index);
    }
  }

  /**
   * Scale is 1 + 0.30 × max(1 − dist/maxDist, 0). At the center it is 1.30, halfway to the
   * anchor's distance it is 1.15, and at or beyond that distance it stays 1.0.
   */
  @VisibleForTesting
  private float computeScale(View circle, float x, float y) {
    float dist = distanceToCircle(circle, x, y);
    float maxDist = distanceToCircle(circle, anchorX, anchorY);
    return (float) (Math.max(1f - (dist / maxDist), 0f) * (1.30d - 1d) + 1d);
  }

  /**
   * Hides every other circle, then resets the shared spring and removes old listeners so only this
   * circle is driven. Going from 0 to 1, scale moves from the circle's current scale up to 1.95
   * while alpha goes from 1 to 0. For example, a start scale of 1.3 at value 0.5 gives scale 1.625
   * and alpha 0.5.
   */
  private void animateSelectedCircle(int selectedCircleIdx) {
    for (int i = 0; i < selectCircles.size(); i++) {
      if (i != selectedCircleIdx) {
        selectCircles.get(i).setVisibility(View.INVISIBLE);
      }
    }

    spring.removeAllListeners();
    isHiding = true;
    final CircleView circle = selectCircles.get(selectedCircleIdx);
    circle.stopAnimation();

    final double startScale = ViewHelper.getScaleX(circle);

    spring.setAtRest();
    spring.setCurrentValue(0);
    // Lets the spring come to rest at its end value instead of bouncing past it.
    spring.setOvershootClampingEnabled(true);
    spring.addListener(new SimpleSpringListener() {
      @Override
      public void onSpringUpdate(Spring spring) {
        float scale = (float) SpringUtil.mapValueFromRangeToRange(
          spring.getCurrentValue(), 0, 1, startScale, 1.9500000000000002d);
        float alpha = (float) (1 - spring.getCurrentValue());

        // isHiding must be cleared before hide, which does nothing while it is set; clearing it
        // also keeps hide from running on later frames.
        if (alpha <= 0.1f && isHiding) {
          isHiding = false;
          hide();
        }

        ViewHelper.setAlpha(circle, alpha);
        ViewHelper.setScaleX(circle, scale);
        ViewHelper.setScaleY(circle, scale);
      }
    });
    spring.setEndValue(1);
  }

  /**
   * Makes the view invisible only when no release animation is running and a HideListener has been
   * set.
   */
  public final void hide() {
    if (!isHiding) {
      if (hideListener != null) {
        setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Returns the circle whose center is nearest by truncated Euclidean distance; on a tie the
   * earlier circle wins because the comparison is strict. Returns null when there are no circles.
   */
  @VisibleForTesting
  private View findCircleAt(float x, float y) {
    int leastDist = Integer.MAX_VALUE;
    View closest = null;

    for (View c : selectCircles) {
      RecentStickerModal.Point p = getCircleCenter(c);
      int dist = distance((int) x, (int) y, (int) p.x, (int) p.y);

      if (dist < leastDist) {
        closest = c;
        leastDist = dist;
      }
    }

    return closest;
  }

  @VisibleForTesting
  private int distanceToCircle(View circle, float x, float y) {
    RecentStickerModal.Point p = getCircleCenter(circle);
    return distance((int) p.x, (int) p.y, (int) x, (int) y);
  }

  /**
   * The result is truncated to an int: (0,0) to (3,4) gives 5, but (0,0) to (1,1) gives 1.
   */
  private static int distance(int x1, int y1, int x2, int y2) {
    int distance = (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    return Math.abs(distance);
  }

  /**
   * Adds half the laid-out width and height with integer division; this ignores the view's scale,
   * so the center stays fixed as a circle grows.
   */
  private RecentStickerModal.Point getCircleCenter(View circle) {
    RecentStickerModal.Point p = getCircleTopLeft(circle);
    p.x += circle.getWidth() / 2;
    p.y += circle.getHeight() / 2;
    return p;
  }

  /**
   * ViewHelper.getX and getY include any translation, so animated positions are tracked.
   */
  private RecentStickerModal.Point getCircleTopLeft(View circle) {
    RecentStickerModal.Point p = new RecentStickerModal.Point(
      ViewHelper.getX(circle), ViewHelper.getY(circle));
    applyOffset(p);
    return p;
  }

  private void applyOffset(RecentStickerModal.Point p) {
    p.x += offsetX;
    p.y += offsetY;
  }

  /**
   * Uses a square hit box, not a circle: its half-side is the radius × current scaleX plus
   * extraTouchPadding, with strict bounds. For a radius of 40, scale 1.3 and padding 10, the
   * half-side is 62, so a touch 60 px right of the center counts.
   */
  private boolean isTouchInsideCircle(View circle, int x, int y) {
    RecentStickerModal.Point p = getCircleCenter(circle);
    float r = selectCircleRadius * ViewHelper.getScaleX(circle);

    return x > p.x - r - extraTouchPadding && x < p.x + r + extraTouchPadding
      && y > p.y - r - extraTouchPadding && y < p.y + r + extraTouchPadding;
  }

  /**
   * A null sticker gives a null item; otherwise the string id is parsed with Long.parseLong, which
   * throws NumberFormatException unless it is a decimal long. The comment text is always empty.
   */
  private void postSticker(int index) {
    Sticker sticker = stickers.get(index);
    StickerItem item = sticker != null ?
      StickerItem.newBuilder()
        .setSticker(sticker)
        .setId(Long.parseLong(sticker.getId()))
        .setUri(sticker.getUri().toString())
        .build() : null;

    addStickerComment("", item);
  }

  /**
   * Does nothing without a story or its feedback; otherwise it refreshes the feedback field from
   * the story, because getCurrentActor and the mutator in postComment read it.
   */
  private void addStickerComment(String text, StickerItem sticker) {
    if (story == null || story.getFeedback() == null) {
      return;
    }

    feedback = story.getFeedback();

    PendingCommentInputEntry pendingCommentInputEntry = new PendingCommentInputEntry(
            feedback.getId(),
            feedback.getLegacyApiPostId(),
            text,
            null,
            sticker);

    postComment(getOrGenerateRequestId(), pendingCommentInputEntry);
  }

  /**
   * Adds the optimistic comment and caches the pending entry before submitting, so the failure
   * callback can find the entry by request id. After submitting, clearRequestId makes the next
   * sticker use a new id; the callback works through the same cache and retries by calling this
   * method again.
   */
  private void postComment(final String requestId, final PendingCommentInputEntry entry) {
    // Insert an optimistic comment into the feedback
    GraphQLActor actor = getCurrentActor();

    final GraphQLComment comment = optimisticCommentFactory.create(requestId, actor, entry);

    // Cache the PendingFeedback to make this request recoverable.
    pendingFeedbackCache.put(requestId, new PendingFeedback(requestId, entry, comment));

    // getSequence returns null when no sticker-post timing sequence is running, so each stop is
    // guarded.
    Sequence sequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);
    if (sequence != null) {
      sequence.stop("StickerToPostOptimisticComment", null, null, clock.now());
    }

    // The field now holds the feedback returned by the mutator, which includes the optimistic
    // comment.
    feedback = feedbackMutator.addComment(feedback, comment);

    // Add the comment request
    final PendingFeedback pendingFeedback = new PendingFeedback(requestId, entry, comment);
    final AddCommentParams$Builder builder = buildAddCommentParams(requestId, pendingFeedback);

    final ListenableFuture<OperationResult> future = ufiFuturesGenerator.submitComment(
            requestId, pendingFeedback, builder, false);

    analyticsLogger.reportEvent(commonEventsBuilder.createCommentEvent(
            "comment_request_sticker_modal",
            entry.commentText,
            analyticsTag));
    // On a retry the same id comes back in, but the field may already hold a newer id, so it is
    // cleared only when they match.
    clearRequestId(requestId);

    // The future was already submitted above; Callables.returning only hands it to the task
    // manager, keyed by request id.
    tasksManager.addTask("post_comment_" + requestId, Callables.returning(future),
      new OperationResultFutureCallback() {
        @Override
        protected void onSuccessfulResult(Object resultObject) {
          OperationResult result = (OperationResult) resultObject;
          handleResult(result);
        }

        private void handleResult(OperationResult result) {
          // Stores the server result under the request id, then stops both timings and ends the
          // sequence.
          if (result != null) {
            pendingFeedbackCache.putResult(requestId, result.getResultData());

            Sequence sequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);
            if (sequence != null) {
              sequence.stop("StickerToPostServerSideComment", null, null, clock.now());
              sequence.stop("StickerPost", null, null, clock.now());
            }

            sequenceLogger.stopSequence(StickerSequences.STICKER_POST);
          }
        }

        @Override
        protected void onServiceException(ServiceException e) {
          // Nothing happens if no pending entry is cached under this id. A retry is allowed only
          // while the network is connected and the entry's retry count is below 3.
          PendingFeedback pendingFeedback = pendingFeedbackCache.get(requestId);
          if (pendingFeedback != null) {
            GraphQLComment comment = pendingFeedback.getOptimisticComment();
            boolean shouldRetry = networkManager.isConnected() && pendingFeedback.getRetryCount() < 3;
            errorReporter.reportError("LongPressWidgetPostCommentFailed", e);
            // Logs a retry-failure event when the optimistic comment was already retrying in the
            // background, otherwise a plain failure event.
            analyticsLogger.reportEvent(commonEventsBuilder.createCommentEvent(
                comment.getPublishState() == FeedOptimisticPublishState.RETRYING_IN_BACKGROUND
                    ? "comment_retry_failure_sticker_modal"
                    : "comment_failure_sticker_modal",
                entry.commentText,
                analyticsTag));

            // If the network is connected and there haven't been too many retries yet,
            // requeue the request.
            if (!shouldRetry) {
              comment.setPublishState(FeedOptimisticPublishState.FAILED);
            } else {
              analyticsLogger.reportEvent(commonEventsBuilder.createCommentEvent(
                      "comment_retry_sticker_modal",
                      entry.commentText,
                      analyticsTag));
              // we need to remove the request from the cache because it was already added in
              // postComment
              pendingFeedbackCache.remove(requestId);
              // Runs the whole posting path again with the same id and input entry, which builds a
              // new optimistic comment and caches a new pending entry.
              postComment(requestId, entry);
            }

            // The timing sequence is cancelled on both paths, retry or not.
            Sequence sequence = sequenceLogger.getSequence(StickerSequences.STICKER_POST);

            if (sequence != null) {
              sequence.cancel("StickerToPostServerSideComment");
              sequence.cancel("StickerPost");
            }

            sequenceLogger.stopSequence(StickerSequences.STICKER_POST);
          }
        }
      });
  }

  /**
   * Objects.equal also matches two nulls.
   */
  private void clearRequestId(String usedRequestId) {
    if (Objects.equal(usedRequestId, requestId)) {
      requestId = null;
    }
  }

  /**
   * Creates a random UUID string the first time and returns it until clearRequestId resets it.
   */
  private String getOrGenerateRequestId() {
    if (requestId == null) {
      requestId = SafeUUIDGenerator.randomUUID().toString();
    }
    return requestId;
  }

  /**
   * Posts as the page when the viewer acts as one, otherwise as the viewer; feedback must already
   * be set, as addStickerComment does.
   */
  private GraphQLActor getCurrentActor() {
    if (feedback.getViewerActsAsPage() != null) {
      return feedback.getViewerActsAsPage().toActor();
    }

    return actorCache.getViewerAsActor();
  }

  /**
   * Every field comes from the pending entry, and logging params are null; the builder is returned
   * unbuilt for submitComment.
   */
  private static AddCommentParams$Builder buildAddCommentParams(
          String requestId,
          final PendingFeedback pendingFeedback) {
    return AddCommentParams.newBuilder()
            .setFeedbackId(pendingFeedback.getInputEntry().feedbackId)
            .setLegacyApiPostId(pendingFeedback.getInputEntry().legacyApiPostId)
            .setText(pendingFeedback.getInputEntry().commentText)
            .setOptimisticComment(pendingFeedback.getOptimisticComment())
            .setLoggingParams((FeedbackLoggingParams) null)
            .setRequestId(requestId);
  }

  /**
   * Adds circles only when there are more recent stickers than sticker circles and fewer than 5
   * circles. For example, 2 stickers with the extra circle (3 circles) and 6 recent stickers gives
   * numNew = min(6,5) − 2 − 1 = 2, making 5 circles. The new count is persisted before the circles
   * are added.
   */
  @VisibleForTesting
  private void addMoreCircles() {
    if (recentStickers != null && !recentStickers.isEmpty()) {
      if (recentStickers.size() > numStickers && selectCircles.size() < 5) {
        int numNew = Math.min(recentStickers.size(), 5) - numStickers - getNumExtraCircles();
        numStickers += numNew;
        sharedPreferences.edit()
            .putInt(NUM_RECENT_STICKERS_PREF_KEY, numStickers)
            .commit();
        addCircles(numNew);
      }

      updateCircleStickers();
    }
  }

  /**
   * Copies up to 5 minus the extra-circle count recent stickers into stickers by index,
   * overwriting existing entries and appending after them. With the extra circle and 7 recent
   * stickers, the first 4 are copied.
   */
  private void updateCircleStickers() {
    int i = 0, j = 0;
    while (i < recentStickers.size() && j < 5 - getNumExtraCircles()) {
      if (j >= stickers.size()) {
        stickers.add(recentStickers.get(i));
      } else {
        stickers.set(j, recentStickers.get(i));
      }
      i++; j++;
    }

    // Every circle is reset to unselected; the extra circle gets the button image, and a circle
    // with no sticker at its index keeps whatever image it had.
    for (int ii = 0; ii < selectCircles.size(); ii++) {
      final DrawableHierarchyView c = selectCircles.get(ii);

      setCircleSelected(c, false);
      if (isExtraCircle(ii, selectCircles.size())) {
        setPlaceholderImage(SELECTED_BUTTON_RES, c);
      } else if (stickers.size() > ii) {
        loadImage(FetchImageParams.fromUri(stickers.get(ii).getUri()), c);
      }
    }
  }

  /**
   * Only the last index counts as the extra circle, and only when the extra circle is enabled.
   */
  private boolean isExtraCircle(int circleIndex, int numCircles) {
    return hasExtraCircle && circleIndex == numCircles - 1;
  }

  @VisibleForTesting
  protected int getNumStickers() {
    return numStickers;
  }

  public GraphQLStory getStory() {
    return story;
  }

  /**
   * hide has an effect only once a listener is set.
   */
  public void setHideListener(RecentStickerModal.HideListener hideListener) {
    this.hideListener = hideListener;
  }

  /**
   * Mutable coordinate pair; getCircleTopLeft and getCircleCenter shift a fresh instance in place.
   */
  private class Point {
    double x = 0;
    double y = 0;

    public Point(double x, double y) {
      this.x = x;
      this.y = y;
    }
  }

  public interface HideListener {
    public void onHide();
  }
}
