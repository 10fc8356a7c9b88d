/*
 * chooseImage walks four sized variants in a fixed order and returns the first non-null one whose
 * width reaches the target, falling back to the default image; the single stateless INSTANCE
 * serves all callers.
 */
package com.facebook.feed.rows;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

import javax.annotation.Nullable;

/**
 * Picks which of a media's image sizes a feed photo is drawn from: the smallest one at least as
 * wide as the target, else the media's default image.
 */
public class GraphQLImageChooser {
  private static final GraphQLImageChooser INSTANCE = new GraphQLImageChooser();

  /** It holds no state, so one instance is shared. */
  public static GraphQLImageChooser getInstance() {
    return INSTANCE;
  }

  public GraphQLImage chooseImage(GraphQLMedia media, int pixelTarget) {
    // Checked from tiny to high, so the smallest wide-enough variant wins.
    GraphQLImage[] candidates = {
        media.getImageTiny(), media.getImageLow(), media.getImageMedium(), media.getImageHigh()};
    // Example: variants 100, 320, 640 and 960 wide with a target of 500; tiny and low fall short,
    // so medium is returned.
    for (GraphQLImage candidate : candidates) {
      if (isAtLeast(candidate, pixelTarget)) {
        return candidate;
      }
    }
    // Reached when every variant is null or narrower than the target, for example a target wider
    // than the high variant.
    return media.getImage();
  }

  private static boolean isAtLeast(@Nullable GraphQLImage image, int pixelTarget) {
    // A missing variant counts as too small instead of failing, so null sizes are simply skipped.
    return image != null && image.getWidth() >= pixelTarget;
  }
}
