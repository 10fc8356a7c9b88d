/*
 * Applies a background, padding and top margin to a row view on each bind. The background is
 * either set as is or wrapped in a two-layer fade toward a colour. The horizontal padding comes
 * from the style's padder at the story's nesting level, and top and bottom padding and the margin
 * come straight from the resolved values. Every dp value is converted to pixels before it is
 * applied.
 */
package com.facebook.feed.rows.styling;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.util.SizeUtil;
import com.facebook.feed.rows.core.binding.BaseBinder;

/**
 * Gives a feed row its background and its padding, the left and right padding chosen by the
 * nesting level of the row's story. With a colour given (not -1), the background fades to it.
 */
public class BackgroundStylerBinder extends BaseBinder<View> {
  /**
   * As an ARGB int, -1 is also opaque white, so passing white here means no fade rather than a
   * fade to white.
   */
  private static final int NO_TRANSITION = -1;
  private static final int TRANSITION_DURATION_MS = 1000;

  private final Context context;
  private final FbErrorReporter errorReporter;
  private final PaddingStyle$PaddingValues paddingValues;
  /**
   * The same drawable is set on every bind and is also the first layer of the fade.
   */
  private final Drawable background;
  private final int nestingLevel;
  private final int backgroundColorAfterTransition;

  public BackgroundStylerBinder(
      Context context,
      FbErrorReporter errorReporter,
      PaddingStyle$PaddingValues paddingValues,
      Drawable background,
      int nestingLevel,
      int backgroundColorAfterTransition) {
    this.context = context;
    this.errorReporter = errorReporter;
    this.paddingValues = paddingValues;
    this.background = background;
    this.nestingLevel = nestingLevel;
    this.backgroundColorAfterTransition = backgroundColorAfterTransition;
  }

  @Override
  public void bind(View view) {
    if (backgroundColorAfterTransition == NO_TRANSITION) {
      view.setBackground(background);
    } else {
      // The original background is layer 0 and the colour is layer 1; startTransition cross-fades
      // from 0 to 1, starting at bind time, so every rebind replays the fade.
      TransitionDrawable transition = new TransitionDrawable(
          new Drawable[] {background, new ColorDrawable(backgroundColorAfterTransition)});
      view.setBackground(transition);
      transition.startTransition(TRANSITION_DURATION_MS);
    }

    // The padder gives dp for the level; for example, a constant padder of 12 and 24 at level 1
    // yields 24 dp, which is then converted to pixels.
    int horizontal =
        SizeUtil.dpToPx(context, paddingValues.getHorizontalPadding().getValue(nestingLevel));
    // Left and right get the same value; top and bottom come from the style and do not vary by
    // nesting level.
    view.setPadding(
        horizontal,
        SizeUtil.dpToPx(context, paddingValues.getTopPadding()),
        horizontal,
        SizeUtil.dpToPx(context, paddingValues.getBottomPadding()));
    // Runs on every bind, so a margin set by an earlier bind is overwritten with this style's
    // value.
    applyTopMargin(view);
  }

  /** A view without margin layout params cannot take the margin; that is reported, not thrown. */
  private void applyTopMargin(View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).topMargin =
          SizeUtil.dpToPx(context, paddingValues.getTopMargin());
      // setLayoutParams makes the parent lay the view out again; changing the margin field alone
      // does not request a layout.
      view.setLayoutParams(params);
    } else if (paddingValues.getTopMargin() != 0f) {
      errorReporter.softReport(
          "BackgroundStylerBinder",
          "Top margin requested for " + view.getClass().getName() + " without margin params");
    }
  }
}
