/*
 * Collects overrides in a mutable builder. build then copies them into final locals captured by a
 * modifier Function, and a resolver later applies that Function to the base style's values. Setter
 * calls made after build do not change a style already built.
 */
package com.facebook.feed.rows.styling;

import android.graphics.Rect;

import com.google.common.base.Function;

import javax.annotation.Nullable;

/**
 * Builds a PaddingStyle: top and bottom set here replace the base values, and a shadow's padding
 * is then added to the top, bottom and both sides. All values are in dp.
 */
public class PaddingStyle$Builder {
  private final PaddingStyleResolver$BaseStyle baseStyle;
  /**
   * A boxed Float so that null means keep the base value and can be told apart from an explicit
   * zero.
   */
  @Nullable private Float top;
  @Nullable private Float bottom;
  /**
   * The shadow extras default to 0 and are added even when top or bottom are overridden.
   */
  private float extraTop;
  private float extraBottom;
  private float extraHorizontal;

  PaddingStyle$Builder(PaddingStyleResolver$BaseStyle baseStyle) {
    this.baseStyle = baseStyle;
  }

  /** Starts from the feed's default padding. */
  public static PaddingStyle$Builder create() {
    return new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.DEFAULT);
  }

  /** Starts from no horizontal padding, for images that span the row. */
  public static PaddingStyle$Builder createForImage() {
    return new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.ZERO);
  }

  public PaddingStyle$Builder setTop(float top) {
    this.top = top;
    return this;
  }

  public PaddingStyle$Builder setBottom(float bottom) {
    this.bottom = bottom;
    return this;
  }

  /** The same top and bottom padding. */
  public PaddingStyle$Builder setPadding(float padding) {
    return setTop(padding).setBottom(padding);
  }

  /**
   * Adds room for a background's shadow, given in pixels, with onePixelDp the number of pixels in
   * one dp.
   */
  public PaddingStyle$Builder setShadowPadding(Rect shadowRect, float onePixelDp) {
    // Pixels divided by pixels per dp gives dp: a 6 px top shadow at 3 px per dp adds 2 dp.
    extraTop = shadowRect.top / onePixelDp;
    extraBottom = shadowRect.bottom / onePixelDp;
    // Both sides get the wider shadow edge: a left of 3 px and a right of 6 px at 3 px per dp give
    // 2 dp on each side.
    extraHorizontal = Math.max(shadowRect.left, shadowRect.right) / onePixelDp;
    return this;
  }

  public PaddingStyle build() {
    // The Function captures these snapshots rather than the builder's fields.
    final Float top = this.top;
    final Float bottom = this.bottom;
    final float extraTop = this.extraTop;
    final float extraBottom = this.extraBottom;
    final float extraHorizontal = this.extraHorizontal;
    return new PaddingStyle(
        baseStyle,
        new Function<PaddingStyle$PaddingValues, PaddingStyle$PaddingValues>() {
          @Override
          public PaddingStyle$PaddingValues apply(PaddingStyle$PaddingValues base) {
            final HorizontalPadder basePadder = base.getHorizontalPadding();
            HorizontalPadder padder = basePadder;
            // With no horizontal shadow the base padder is reused as is, with no wrapper.
            if (extraHorizontal != 0f) {
              padder = new HorizontalPadder() {
                @Override
                public float getValue(int nestingLevel) {
                  return basePadder.getValue(nestingLevel) + extraHorizontal;
                }
              };
            }
            // The top margin always passes through from the base. Example: base top 8, setTop(4)
            // and a 2 dp top shadow give 4 + 2 = 6 dp.
            return new PaddingStyle$PaddingValues(
                (top != null ? top : base.getTopPadding()) + extraTop,
                (bottom != null ? bottom : base.getBottomPadding()) + extraBottom,
                base.getTopMargin(),
                padder);
          }
        });
  }
}
