/*
 * Computes horizontal spacing for nested feed stories and the number of location images per row,
 * and applies side margins or padding to views. Margin and column values come from resource
 * dimensions and are cached in static fields shared by all callers. The instance, built once
 * through getInstance, adds methods that subtract an offset from the spacing before applying it.
 */
package com.facebook.feed.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.R;
import com.facebook.api.feed.util.FeedUtils;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.graphql.model.GraphQLSponsoredData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedRenderUtils {
  /**
   * Static caches that use -1 to mean not yet read. They are filled from the first Resources
   * passed in and kept for the life of the process, so later resource changes are not picked up.
   */
  private static int feedStoryMargin = -1;
  private static int maxPerRow = -1;

  private static volatile FeedRenderUtils INSTANCE;

  private final Display display;

  private static FeedRenderUtils createInstance(InjectorLike injectorLike) {
    return new FeedRenderUtils(WindowManagerMethodAutoProvider.getWindowManager(injectorLike));
  }

  /**
   * Same double-checked singleton pattern: a null injector before creation returns null, and the
   * scope is restored in finally blocks even on failure.
   */
  public static FeedRenderUtils getInstance(@Nullable InjectorLike injectorLike) {
    if (INSTANCE == null) {
      synchronized (FeedRenderUtils.class) {
        if (INSTANCE == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack stack = (injectorLike
                .getInstance(SingletonScope.class))
                .enterScope();
            try {
              INSTANCE = createInstance(injectorLike.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public FeedRenderUtils(WindowManager windowManager) {
    this.display = windowManager.getDefaultDisplay();
  }

  public static int getSpacing(Context context, int i) {
    Resources resources = context.getResources();
    if (feedStoryMargin == -1) {
      feedStoryMargin = resources.getDimensionPixelSize(R.dimen.feed_story_margin);
    }
    // Spacing grows linearly with i: with a 12px margin, i = 0 gives 12 and i = 2 gives 36.
    return (i + 1) * feedStoryMargin;
  }

  public final int getMargin(Context context, int i, int i2) {
    // For example, a spacing of 36 with i2 = 4 gives a margin of 32.
    return getSpacing(context, i) - i2;
  }

  public static String getSponsoredLabel(Context context, GraphQLSponsoredData graphQLSponsoredData) {
    return FeedUtils.getSponsoredLabel(context, graphQLSponsoredData);
  }

  public final void applyMargins(Context context, View view, int i, int i2) {
    int margin = getMargin(context, i, i2);
    // The layout params must be non-null MarginLayoutParams, or the cast or field access throws;
    // unlike clearMargins, this method has no null check.
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view
        .getLayoutParams();
    // Layout params are reset only when a side differs, because setLayoutParams requests a new
    // layout pass.
    if (marginLayoutParams.leftMargin != margin ||
        marginLayoutParams.rightMargin != margin) {
      marginLayoutParams.leftMargin = margin;
      marginLayoutParams.rightMargin = margin;
      view.setLayoutParams(marginLayoutParams);
    }
  }

  /** The view's side padding for the given story level, like applyMargins does for margins. */
  public final void adjustPadding(Context context, View view, int i, int i2) {
    int padding = getMargin(context, i, i2);
    if (view.getPaddingLeft() != padding || view.getPaddingRight() != padding) {
      // Top and bottom padding are kept; only the sides change, and only when they differ.
      view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }
  }

  public static void clearMargins(View view) {
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view
        .getLayoutParams();
    // Views without layout params are left unchanged.
    if (marginLayoutParams != null && (
        marginLayoutParams.leftMargin != 0 ||
            marginLayoutParams.rightMargin != 0)) {
      marginLayoutParams.leftMargin = 0;
      marginLayoutParams.rightMargin = 0;
      view.setLayoutParams(marginLayoutParams);
    }
  }

  public final int getColumnCount(Context context) {
    return computeColumnCount(context.getResources());
  }

  /**
   * Number of location images that fit in a row on the smaller screen dimension, kept between 2
   * and 4.
   */
  public static int computeColumnCount(Resources resources) {
    // Computed once and cached. Using the smaller of width and height makes the result the same in
    // either orientation.
    if (maxPerRow < 0) {
      if (feedStoryMargin == -1) {
        feedStoryMargin = resources.getDimensionPixelSize(R.dimen.feed_story_margin);
      }
      int width = Math.min(resources.getDisplayMetrics().widthPixels,
        resources.getDisplayMetrics().heightPixels);
      int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.feed_location_image_size);
      int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.feed_location_horizontal_margins);
      int dimensionPixelSize3 = resources.getDimensionPixelSize(R.dimen.feed_location_bubble_margins);
      int dimensionPixelSize4 = resources.getDimensionPixelSize(R.dimen.feed_location_bubble_leftright_padding);
      // Worked example: width 720, story margin 12, bubble margins 8, bubble padding 10, image
      // size 150 and horizontal margins 5 give (720 - 24 - 16 - 20) / (150 + 10) = 660 / 160 = 4
      // after integer division.
      maxPerRow = (width -
        (feedStoryMargin * 2) -
        (dimensionPixelSize3 * 2) -
        (dimensionPixelSize4 * 2)) /
          (dimensionPixelSize +
              (dimensionPixelSize2 * 2));
      // Clamped to 2..4, so a narrow screen still gets 2 columns and a wide one gets no more than
      // 4.
      if (maxPerRow < 2) {
        maxPerRow = 2;
      } else if (maxPerRow > 4) {
        maxPerRow = 4;
      }
    }

    return maxPerRow;
  }
}
