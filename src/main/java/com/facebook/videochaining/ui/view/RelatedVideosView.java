/*
 * Builds its two children in code, sized from dp constants by the screen density. Position is kept
 * as a translation: applyShownHeight pushes the view down by the part of its full height that
 * should not show. setState jumps straight there, while animateToState runs a ValueAnimator
 * through it. The state field changes as soon as a move begins, so checks made mid-animation see
 * the target state. Visibility reporting, auto-hide and the click handlers all read this state and
 * the current videos list.
 */
package com.facebook.videochaining.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.video.analytics.VideoAnalytics$VideoChainingAnimationAbsenceCause;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingSource;
import com.facebook.videochaining.ui.model.RelatedVideo;
import com.facebook.widget.CustomHorizontalScrollView;
import com.facebook.widget.CustomHorizontalScrollView$OnScrollListener;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The carousel of related videos under the full screen player: a thin clue strip on top and a
 * horizontally scrolling row of videos below it. The view slides down out of sight to hide and
 * up to show (see State); views registered with addTranslatedViews slide with it, each by its
 * own share of the carousel's visible height, while the carousel lies over them (landscape).
 */
public class RelatedVideosView extends CustomLinearLayout {
  /**
   * Sizes in dp; the constructor turns them into pixels once.
   */
  private static final int CLUE_HEIGHT_DP = 12;
  private static final int CAROUSEL_HEIGHT_DP = 96;
  private static final int ITEM_WIDTH_DP = 160;
  private static final long ANIMATION_DURATION_MS = 250;
  private static final long AUTO_HIDE_DELAY_MS = 3000;

  private final CustomHorizontalScrollView carousel;
  private final LinearLayout videosRow;
  private final int clueHeight;
  private final int carouselHeight;
  private final int itemWidth;

  /**
   * Every registered listener hears each click, in the order added; nothing here removes one.
   */
  private final List<RelatedVideosView$OnRelatedVideoClickListener> clickListeners =
      new ArrayList<RelatedVideosView$OnRelatedVideoClickListener>();
  /**
   * Pairs of weight and view; a view added twice is moved by both pairs in order, so the later one
   * wins.
   */
  private final List<Pair<Float, View>> translatedViews = new ArrayList<Pair<Float, View>>();
  /**
   * Video ids already reported as visible, so each is reported once per list.
   */
  private final Set<String> videosSeen = new HashSet<String>();
  private RelatedVideosView$OnRelatedVideoVisibleListener visibleListener;
  private CustomHorizontalScrollView$OnScrollListener outerScrollListener;

  /**
   * DIRTY until initialize or another state change puts the view somewhere known.
   */
  private RelatedVideosView$State state = RelatedVideosView$State.DIRTY;
  private boolean carouselToggleEnabled;
  /**
   * The animator moving the view now, or null; kept so that a new move or a detach can cancel it
   * first.
   */
  private ValueAnimator runningAnimator;
  private String storyId;
  private int videoWidth;
  private int videoHeight;
  private ImmutableList<RelatedVideo> relatedVideos = ImmutableList.of();

  private final Runnable autoHideRunnable = new Runnable() {
    @Override
    public void run() {
      hideCarousel(true);
    }
  };

  public RelatedVideosView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    float density = getResources().getDisplayMetrics().density;
    // At density 2.0 the clue is 24 px, the carousel 192 px and each item 320 px wide; rounding
    // keeps them whole pixels.
    clueHeight = Math.round(CLUE_HEIGHT_DP * density);
    carouselHeight = Math.round(CAROUSEL_HEIGHT_DP * density);
    itemWidth = Math.round(ITEM_WIDTH_DP * density);

    View clue = new View(context);
    clue.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
    // Tapping the clue collapses the carousel to it or expands it again, when toggling is on.
    clue.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!carouselToggleEnabled) {
          return;
        }
        // From fully visible it collapses to the clue; from the clue or from hidden it expands
        // fully.
        animateToState(state == RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE
            ? RelatedVideosView$State.CAROUSEL_CLUE_VISIBLE
            : RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE);
      }
    });
    // Added first, so the clue sits on top in this vertical layout.
    addView(clue, new LayoutParams(LayoutParams.MATCH_PARENT, clueHeight));

    carousel = new CustomHorizontalScrollView(context);
    carousel.setHorizontalScrollBarEnabled(false);
    carousel.setBackgroundColor(Color.argb(0xC0, 0, 0, 0));
    videosRow = new LinearLayout(context);
    videosRow.setOrientation(HORIZONTAL);
    // The row wraps its content, so it widens with each item and the scroll view can scroll across
    // it.
    carousel.addView(videosRow, new LayoutParams(LayoutParams.WRAP_CONTENT, carouselHeight));
    carousel.setOnScrollListener(new CustomHorizontalScrollView$OnScrollListener() {
      @Override
      public void onScrollChanged(int oldLeft, int left, int oldTop, int top) {
        // A scroll can bring new items into view, so seen items are rechecked before the scroll is
        // passed on.
        notifyVisibleVideos();
        if (outerScrollListener != null) {
          outerScrollListener.onScrollChanged(oldLeft, left, oldTop, top);
        }
      }
    });
    addView(carousel, new LayoutParams(LayoutParams.MATCH_PARENT, carouselHeight));
  }

  /** To be called once the view has its parent: it starts out of sight. */
  public final void initialize() {
    // HIDDEN has a shown height of 0, so the view is pushed down by its whole height.
    setState(RelatedVideosView$State.HIDDEN);
  }

  public final CustomHorizontalScrollView getCarousel() {
    return carousel;
  }

  public final void setCarouselToggleEnabled(boolean enabled) {
    carouselToggleEnabled = enabled;
  }

  public final void setOnRelatedVideoVisibleListener(
      RelatedVideosView$OnRelatedVideoVisibleListener listener) {
    visibleListener = listener;
  }

  public final void addOnRelatedVideoClickListener(
      RelatedVideosView$OnRelatedVideoClickListener listener) {
    clickListeners.add(listener);
  }

  /** The carousel keeps its own scroll listener (for visibility logging) and passes scrolls on. */
  public final void setOnCarouselScrollListener(CustomHorizontalScrollView$OnScrollListener listener) {
    outerScrollListener = listener;
  }

  /** The views slide up by weight times the carousel's visible height while it lies over them. */
  public final void addTranslatedViews(float weight, View... views) {
    for (View view : views) {
      translatedViews.add(Pair.create(weight, view));
    }
  }

  public final void setStoryId(String storyId) {
    this.storyId = storyId;
  }

  public final void setVideoDimensions(int width, int height) {
    this.videoWidth = width;
    this.videoHeight = height;
  }

  public final ImmutableList<RelatedVideo> getRelatedVideos() {
    return relatedVideos;
  }

  /**
   * Fetches the videos related to the story set with setStoryId, for a video of the dimensions set
   * with setVideoDimensions, and fills the carousel with them. No related-videos query exists in
   * this app, so no source offers any: the fetch takes what the callers set and reports an empty
   * result, which FetchResponse marks as failed with NO_RELATED_VIDEOS.
   */
  public final ListenableFuture<RelatedVideosView$FetchResponse> fetchRelatedVideos() {
    // Throws IllegalStateException while the story id is unset or empty.
    Preconditions.checkState(!TextUtils.isEmpty(storyId), "story id must be set before fetching");
    // Also throws unless the height is above 0 and the width at least 0.
    Preconditions.checkState(videoHeight > 0 && videoWidth >= 0, "video dimensions must be set");
    // The row and the seen set are reset before the response is built from the new, empty list.
    setRelatedVideos(ImmutableList.<RelatedVideo>of());
    // The future is already complete when returned, so any listener added to it runs at once.
    return Futures.immediateFuture(new RelatedVideosView$FetchResponse(relatedVideos));
  }

  private void setRelatedVideos(ImmutableList<RelatedVideo> videos) {
    relatedVideos = videos;
    // Cleared so that a video already reported from the old list is reported again if the new list
    // shows it.
    videosSeen.clear();
    // Old items are removed before new ones are added, so the row only ever holds the current
    // list.
    videosRow.removeAllViews();
    for (final RelatedVideo video : videos) {
      TextView item = new TextView(getContext());
      item.setText(video.getTitle());
      item.setTextColor(Color.WHITE);
      item.setGravity(Gravity.BOTTOM);
      item.setMaxLines(2);
      item.setEllipsize(TextUtils.TruncateAt.END);
      // The tag ties the item to its video; notifyVisibleVideos reads it back to know which video
      // came into view.
      item.setTag(video);
      item.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          for (RelatedVideosView$OnRelatedVideoClickListener listener : clickListeners) {
            // A tap on an item always reports CAROUSEL as its source.
            listener.onRelatedVideoClick(video, VideoAnalytics$VideoChainingSource.CAROUSEL);
          }
        }
      });
      // Each item is itemWidth wide, so 5 items at 320 px make a row 1600 px wide.
      videosRow.addView(item, new LayoutParams(itemWidth, carouselHeight));
    }
    // A new list starts scrolled back to its first item.
    carousel.scrollTo(0, 0);
  }

  /** Tells the visible-video listener, once per video, of each video that has come into view. */
  private void notifyVisibleVideos() {
    // Nothing is reported while no listener is set or the carousel is not fully in view.
    if (visibleListener == null || state != RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE) {
      return;
    }
    Rect shown = new Rect();
    // The drawing rect is the scroll view's visible span in its content's coordinates, so it
    // shifts with the scroll offset and compares directly with the items' positions in the row.
    carousel.getDrawingRect(shown);
    for (int i = 0; i < videosRow.getChildCount(); i++) {
      View item = videosRow.getChildAt(i);
      RelatedVideo video = (RelatedVideo) item.getTag();
      // Any overlap counts: with 0..640 px in view, an item at 600..920 is seen and one at
      // 640..960 is not. add returns false for an id already seen, which keeps reports to one
      // each.
      if (item.getRight() > shown.left && item.getLeft() < shown.right
          && videosSeen.add(video.getVideoId())) {
        visibleListener.onRelatedVideoVisible(video);
      }
    }
  }

  /** False when the device's animator duration scale is off: the view then moves at once. */
  public final boolean isAnimationEnabled() {
    // A scale of 0 turns animations off; a device without the setting reads as 1.
    return Settings.Global.getFloat(getContext().getContentResolver(),
        Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f;
  }

  public final VideoAnalytics$VideoChainingAnimationAbsenceCause getAnimationAbsenceCause() {
    return isAnimationEnabled()
        ? VideoAnalytics$VideoChainingAnimationAbsenceCause.NOT_APPLICABLE
        : VideoAnalytics$VideoChainingAnimationAbsenceCause.DEVICE_ANIMATIONS_OFF;
  }

  public final RelatedVideosView$State getState() {
    return state;
  }

  /** How much of the view shows in the state, in pixels. */
  public final int getHeightForState(RelatedVideosView$State forState) {
    switch (forState) {
      case CAROUSEL_FULLY_VISIBLE:
        // At density 2.0 this is 216 px, against 24 px for the clue alone.
        return clueHeight + carouselHeight;
      case CAROUSEL_CLUE_VISIBLE:
        return clueHeight;
      default:
        return 0;
    }
  }

  /** Puts the view in the state at once. */
  public final void setState(RelatedVideosView$State newState) {
    // Cancelled first, so a running animator cannot overwrite the position set here.
    cancelAnimation();
    state = newState;
    applyShownHeight(getHeightForState(newState));
    // Entering any visible state rechecks items; notifyVisibleVideos itself reports only when
    // fully visible.
    if (newState != RelatedVideosView$State.HIDDEN) {
      notifyVisibleVideos();
    }
  }

  /** Slides the view from its current position to the state. */
  public final void animateToState(final RelatedVideosView$State newState) {
    if (!isAnimationEnabled()) {
      setState(newState);
      return;
    }
    cancelAnimation();
    int fullHeight = clueHeight + carouselHeight;
    // Starts from where the view is now, even mid-animation: a full height of 216 px with a
    // translation of 192 px gives 24 px (the clue), so expanding runs from 24 to 216.
    float from = fullHeight - ViewHelper.getTranslationY(this);
    // Set before the move ends, so getState and the clue's tap handler already see the target.
    state = newState;
    ValueAnimator animator = ValueAnimator.ofFloat(from, getHeightForState(newState));
    animator.setDuration(ANIMATION_DURATION_MS);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Every frame moves this view and its translated views to the animated shown height.
        applyShownHeight((Float) animation.getAnimatedValue());
      }
    });
    runningAnimator = animator;
    animator.start();
    // Checked as the move starts, against the new state.
    if (newState != RelatedVideosView$State.HIDDEN) {
      notifyVisibleVideos();
    }
  }

  /** Shows the whole carousel, if it has videos to show. */
  public final void showCarousel() {
    // Any pending auto-hide is cancelled even when the carousel does not move.
    removeCallbacks(autoHideRunnable);
    // With no videos, or when it is already fully shown, the view stays where it is.
    if (!relatedVideos.isEmpty() && state != RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE) {
      animateToState(RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE);
    }
  }

  public final void hideCarousel(boolean animate) {
    removeCallbacks(autoHideRunnable);
    // Also true while sliding out, since the state is HIDDEN from the start of the move, so a
    // second call does not restart it.
    if (state == RelatedVideosView$State.HIDDEN) {
      return;
    }
    if (animate) {
      animateToState(RelatedVideosView$State.HIDDEN);
    } else {
      setState(RelatedVideosView$State.HIDDEN);
    }
  }

  /** Hides the carousel after a while, unless it is shown again (or scrolled) before then. */
  public final void startAutoHideTimer() {
    // Removing first restarts the countdown instead of queueing a second hide.
    removeCallbacks(autoHideRunnable);
    postDelayed(autoHideRunnable, AUTO_HIDE_DELAY_MS);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Drops the pending hide and stops the animator so that neither runs on a detached view.
    removeCallbacks(autoHideRunnable);
    cancelAnimation();
    super.onDetachedFromWindow();
  }

  private void cancelAnimation() {
    if (runningAnimator != null) {
      runningAnimator.cancel();
      runningAnimator = null;
    }
  }

  private void applyShownHeight(float shownHeight) {
    // The translation is the hidden part: showing 24 px of 216 px moves the view down 192 px,
    // while showing 216 px puts it at 0.
    ViewHelper.setTranslationY(this, clueHeight + carouselHeight - shownHeight);
    // Read on every call, so turning the device changes how the translated views move on the next
    // update.
    boolean overlaid = getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;
    for (Pair<Float, View> translated : translatedViews) {
      // In landscape a view of weight 0.5 moves up 108 px while 216 px show; in portrait every
      // view goes back to 0.
      ViewHelper.setTranslationY(translated.second, overlaid ? -translated.first * shownHeight : 0);
    }
  }
}
