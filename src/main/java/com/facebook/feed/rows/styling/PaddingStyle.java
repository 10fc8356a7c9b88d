/*
 * Holds the predefined styles that row parts use. A style carries no numbers of its own; the
 * resolver looks up values for the base style and then applies the modifier. Several constants are
 * aliases of one instance, so they share one entry in the resolver's cache.
 */
package com.facebook.feed.rows.styling;

import com.google.common.base.Function;

/**
 * How a feed row is padded: a base style that the feed's PaddingStyleResolver gives values for,
 * and a modifier applied to those values (see PaddingStyle$Builder).
 */
public class PaddingStyle {
  /**
   * A builder with no overrides and no shadow, so the modifier returns a new PaddingValues equal
   * to the base.
   */
  public static final PaddingStyle DEFAULT = PaddingStyle$Builder.create().build();
  public static final PaddingStyle TEXT_ROW =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.DEFAULT_TEXT).build();
  public static final PaddingStyle STORY_HEADER =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.DEFAULT_HEADER).build();
  /**
   * The aliases share DEFAULT's instance, so they always resolve identically.
   */
  public static final PaddingStyle ATTACHMENT = DEFAULT;
  public static final PaddingStyle CALL_TO_ACTION_ATTACHMENT = DEFAULT;
  /**
   * Default padding with the bottom forced to zero.
   */
  public static final PaddingStyle FOOTER_PADDING = PaddingStyle$Builder.create().setBottom(0f).build();
  public static final PaddingStyle COLLAGE =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.ZERO).build();
  public static final PaddingStyle VIDEO_ATTACHMENT = COLLAGE;
  public static final PaddingStyle FULL_BLEED_CALL_TO_ACTION = COLLAGE;
  public static final PaddingStyle SIDE_SHADOW_CALL_TO_ACTION =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.STORY_EDGE).build();
  /**
   * Zero bottom here and zero top on SPONSORSHIP_VIDEO_BOTTOM, so rows styled with the two meet
   * with no padding between them.
   */
  public static final PaddingStyle SPONSORSHIP_VIDEO_TOP =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.ZERO).setBottom(0f).build();
  public static final PaddingStyle SPONSORSHIP_VIDEO_BOTTOM =
      new PaddingStyle$Builder(PaddingStyleResolver$BaseStyle.ZERO).setTop(0f).build();

  private final PaddingStyleResolver$BaseStyle baseStyle;
  /**
   * Maps the resolved base values to this style's values.
   */
  private final Function<PaddingStyle$PaddingValues, PaddingStyle$PaddingValues> modifier;

  /**
   * Package-private, so styles outside the package come from the builder or these constants.
   */
  PaddingStyle(
      PaddingStyleResolver$BaseStyle baseStyle,
      Function<PaddingStyle$PaddingValues, PaddingStyle$PaddingValues> modifier) {
    this.baseStyle = baseStyle;
    this.modifier = modifier;
  }

  public PaddingStyleResolver$BaseStyle getBaseStyle() {
    return baseStyle;
  }

  public Function<PaddingStyle$PaddingValues, PaddingStyle$PaddingValues> getModifier() {
    return modifier;
  }
}
