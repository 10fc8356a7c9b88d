/*
 * Implemented by BasePaddingStyleResolver, which caches resolve per style and computes
 * getHorizontalPadding from the style's padder and the story's nesting level.
 */
package com.facebook.feed.rows.styling;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Turns a PaddingStyle into the padding values of the feed it serves.
 */
public interface PaddingStyleResolver {
  PaddingStyle$PaddingValues resolve(PaddingStyle style);

  /**
   * The padding on each side of a row of the story in pixels, given the size of one dp in pixels;
   * nested stories are padded more.
   */
  int getHorizontalPadding(PaddingStyle style, GraphQLStory story, float onePixelDp);
}
