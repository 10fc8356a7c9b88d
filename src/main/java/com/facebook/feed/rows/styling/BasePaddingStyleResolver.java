/*
 * Turns PaddingStyles into padding values and caches the result per style. A subclass supplies the
 * base values in createBaseStyles, which is called at most once, lazily. It also supplies
 * resolveValues, which typically reads those base values and applies the style's modifier. resolve
 * and getHorizontalPadding are final and go through the cache.
 */
package com.facebook.feed.rows.styling;

import com.facebook.graphql.model.GraphQLStory;

import com.facebook.feed.util.FeedStoryUtil;
import com.google.common.collect.Maps;

import java.util.EnumMap;
import java.util.Map;

/**
 * A resolver whose subclass gives the values of each base style once; each style's resolved
 * values are then kept, so a style is worked out once per resolver. Styles are resolved on the
 * UI thread while rows are bound.
 */
public abstract class BasePaddingStyleResolver implements PaddingStyleResolver {
  protected final FeedStoryUtil feedStoryUtil;
  /**
   * Null until the first getBaseStyles call fills it.
   */
  private EnumMap<PaddingStyleResolver$BaseStyle, PaddingStyle$PaddingValues> baseStyles;
  /**
   * PaddingStyle defines no equals or hashCode, so entries are keyed by instance: two separately
   * built styles with the same settings are resolved and stored twice.
   */
  private final Map<PaddingStyle, PaddingStyle$PaddingValues> resolved = Maps.newHashMap();

  protected BasePaddingStyleResolver(FeedStoryUtil feedStoryUtil) {
    this.feedStoryUtil = feedStoryUtil;
  }

  protected abstract EnumMap<PaddingStyleResolver$BaseStyle, PaddingStyle$PaddingValues>
      createBaseStyles();

  public abstract PaddingStyle$PaddingValues resolveValues(PaddingStyle style);

  protected final EnumMap<PaddingStyleResolver$BaseStyle, PaddingStyle$PaddingValues>
      getBaseStyles() {
    // Unsynchronized; it relies on the single-thread use described above.
    if (baseStyles == null) {
      baseStyles = createBaseStyles();
    }
    return baseStyles;
  }

  @Override
  public final PaddingStyle$PaddingValues resolve(PaddingStyle style) {
    PaddingStyle$PaddingValues values = resolved.get(style);
    if (values == null) {
      // A null result is stored as null, so get returns null again next time and the values are
      // recomputed.
      values = resolveValues(style);
      resolved.put(style, values);
    }
    return values;
  }

  @Override
  public final int getHorizontalPadding(PaddingStyle style, GraphQLStory story, float onePixelDp) {
    // Gets the story's nesting level, asks the padder for dp and multiplies by onePixelDp before
    // rounding; for example, 12 dp at 2.625 gives 31.5, which rounds to 32 px.
    return Math.round(resolve(style).getHorizontalPadding().getValue(
        feedStoryUtil.getNestingLevel(story)) * onePixelDp);
  }
}
