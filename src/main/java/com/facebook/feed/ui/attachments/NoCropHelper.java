/*
 * Pure size arithmetic, kept as a singleton with no fields. computeHeight scales a height from a
 * width and the image's ratio, then caps it. getHeightPx reuses it for fetch sizes, and
 * computeLayoutParams uses it as the cap when fitting a photo between its paddings and a maximum
 * width.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sizes photo views so that a photo shows whole, keeping its aspect ratio, instead of being
 * cropped to a fixed shape. Only very tall photos are cut: their height stops at
 * MAX_HEIGHT_TO_WIDTH times the width.
 */
@Singleton
public class NoCropHelper {
  /** The tallest shape shown, height over width (a 2:3 portrait). */
  private static final float MAX_HEIGHT_TO_WIDTH = 1.5f;

  private static final NoCropHelper INSTANCE = new NoCropHelper();

  @Inject
  public NoCropHelper() {
  }

  /** Stateless, so one instance serves everyone. */
  public static NoCropHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * Height of a photo shown at the given width, keeping its ratio. For example, 1000x1500 at
   * width 400 gives 600; 1000x3000 stops at 600 too. A photo without a size takes a square.
   */
  public final int computeHeight(
      @Nullable GraphQLMedia media, int width, int imageWidth, int imageHeight) {
    // A zero or negative width gives a height of 0.
    if (width <= 0) {
      return 0;
    }
    if (imageWidth <= 0 || imageHeight <= 0) {
      return width;
    }
    // Long arithmetic keeps width times image height from overflowing int before the division, and
    // the division truncates.
    long height = (long) width * imageHeight / imageWidth;
    // The float cap truncates too: a width of 401 caps the height at 601, not 601.5.
    return (int) Math.min(height, (long) (width * MAX_HEIGHT_TO_WIDTH));
  }

  /** Height to fetch a photo at when it is fetched dimensionPx wide. */
  public final int getHeightPx(
      @Nullable GraphQLMedia media, int dimensionPx, int imageWidth, int imageHeight) {
    return computeHeight(media, dimensionPx, imageWidth, imageHeight);
  }

  /**
   * The view takes the largest width allowed; its photo area is that less the side padding, and
   * is as high as the photo at that width. A photo taller than the cap (MAX_HEIGHT_TO_WIDTH, or
   * maxHeight when one is given) is shown at the capped height and its own width instead, and the
   * view is centred in the space by equal side margins. Top and bottom padding and the extra
   * height come on top.
   */
  public final NoCropHelper$NoCropLayoutParams computeLayoutParams(
      @Nullable GraphQLMedia media, NoCropLayoutRestrictions restrictions) {
    int sidePadding = restrictions.paddingLeft + restrictions.paddingRight;
    // The width would be negative when the side padding exceeds the maximum width, so it is
    // floored at 0.
    int photoWidth = Math.max(0, restrictions.maxWidth - sidePadding);
    int photoHeight = photoWidth;
    if (restrictions.imageWidth > 0 && restrictions.imageHeight > 0) {
      photoHeight = (int) ((long) photoWidth * restrictions.imageHeight / restrictions.imageWidth);
    }
    // Worked example: maxWidth 720 with 10 px on each side and a 1000x2000 image gives a photo
    // width of 700, an uncut height of 1400 and a cap of 1050. The photo is cut to 1050 high and
    // 525 wide, the view is 545 wide, and the spare 175 px become margins of 87 and 88.
    int cap = computeHeight(media, photoWidth, restrictions.imageWidth, restrictions.imageHeight);
    if (restrictions.maxHeight > 0) {
      cap = Math.min(cap, restrictions.maxHeight);
    }
    // The cut applies only when the image size is known, so an unsized photo keeps its square
    // shape even when maxHeight is smaller.
    if (photoHeight > cap && restrictions.imageHeight > 0 && restrictions.imageWidth > 0) {
      photoHeight = cap;
      photoWidth = (int) ((long) cap * restrictions.imageWidth / restrictions.imageHeight);
    }
    int width = photoWidth + sidePadding;
    int spare = Math.max(0, restrictions.maxWidth - width);
    int height = photoHeight + restrictions.paddingTop + restrictions.paddingBottom
        + restrictions.extraHeight;
    return new NoCropHelper$NoCropLayoutParams(width, height, spare / 2, spare - spare / 2);
  }
}
