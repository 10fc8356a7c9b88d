package com.facebook.ui.images.sizing;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.common.util.StringUtil;
import com.facebook.ui.images.base.UrlImageProcessor;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that encapsulates all of the input parameters for creating a UrlImage - everything from
 * the subregion of the graphic to what the final image will look like, e.g., any scaling needed.
 */
public class GraphicOpConstraints {
  // The string we use to key this set of constraints to dimensions has to be encoded in such a way
  // as to identify which graphic op constructors should be used to generate the data for the image
  private static final String GRAPHIC_SIZE_KEY_VERSION = "3";

  // Regions to crop in.
  private final CropRegionConstraints cropRegion;
  private final CropRegionRectConstraints cropRect;

  // The minimum and maximum values (in pixels) allowed for the width and height, above which we
  // need to scale.
  private final int minWidth;
  private final int minHeight;
  private final int maxWidth;
  private final int maxHeight;

  // If true, do not process images matching this sizer
  private final boolean passThrough;

  // A hint that the size we're passed in is not set in stone: if the image is already within the
  // min and max sizes, we will leave it as-is without any cropping.
  private final boolean conditional;

  private final boolean anyAxisScaling;

  private volatile String cacheKey;

  GraphicOpConstraints(GraphicOpConstraintsBuilder builder) {
    cropRegion = builder.getCropRegion();
    cropRect = builder.getCropRect();
    minWidth = builder.getMinWidth();
    minHeight = builder.getMinHeight();
    maxWidth = builder.getMaxWidth();
    maxHeight = builder.getMaxHeight();
    passThrough = builder.isPassThrough();
    conditional = builder.isConditional();
    anyAxisScaling = builder.isAnyAxisScaling();
  }

  private CropRegionConstraints getCropRegion() {
    return cropRegion;
  }

  private CropRegionRectConstraints getCropRect() {
    return cropRect;
  }

  private int getMinWidth() {
    return minWidth;
  }

  private int getMinHeight() {
    return minHeight;
  }

  public final int getMaxWidth() {
    return maxWidth;
  }

  public final int getMaxHeight() {
    return maxHeight;
  }

  private boolean isConditional() {
    return conditional;
  }

  public final String getCacheKey() {
    if (passThrough) {
      return UrlImageProcessor.PASS_THROUGH_KEY;
    }

    if (cacheKey == null) {
      String cropRegionString =
          "(" + (cropRegion != null ? cropRegion.toKey() : "null") + ")";
      String cropRectString = "(" + (cropRect != null ? cropRect.toKey() : "null") + ")";
      cacheKey = Long.toString(StringUtil.computeHash(Joiner.on(":").join(
          GRAPHIC_SIZE_KEY_VERSION,
          cropRegionString,
          cropRectString,
          minWidth,
          minHeight,
          maxWidth,
          maxHeight,
          conditional,
          anyAxisScaling)));
    }

    return cacheKey;
  }

  public final List<GraphicOp> getOps(Rect originalImageSize) {
    ArrayList<GraphicOp> ops = Lists.newArrayList();

    addCropOps(ops, originalImageSize);

    addScaleOps(ops, originalImageSize);

    return ops;
  }

  public final Matrix computeMatrix(int originalWidth, int originalHeight,
                                    int requestedWidth, int requestedHeight) {
    Rect inputSize = new Rect(0, 0, originalWidth, originalHeight);
    Matrix matrix = new Matrix();

    if (!isConditional() || (inputSize.width() > getMaxWidth() && getMaxWidth() != -1)
        || (inputSize.height() > getMaxHeight() && getMaxHeight() != -1)
        || (inputSize.width() < getMinWidth())
        || (inputSize.height() < getMinHeight())) {
      if (getCropRect() != null) {
        getCropRect().computeCropRect(inputSize, inputSize);
      }

      if (getCropRegion() != null) {
        getCropRegion().computeCropRegion(inputSize, getMinWidth(), getMinHeight(), inputSize);
      }
    }
    matrix.postTranslate(-inputSize.left, -inputSize.top);

    float scaleX = (float) requestedWidth / originalWidth;
    float scaleY = (float) requestedHeight / originalHeight;
    float scale = Math.max(scaleX, scaleY);
    matrix.postScale(scale, scale);

    return matrix;
  }

  // This function adds any cropping graphic ops necessary to get the image from being the original
  // image size to something that fits within the scaling limits (or is as close as we can get it
  // to it).
  private void addCropOps(List<GraphicOp> ops, Rect originalSize) {
    // If we're allowing both x and y to be independently scaled, we can add a scale op without
    // any cropping.
    if (anyAxisScaling) {
      return;
    }

    // If the conditional bit is set and we're within the range, don't do anything.
    if (isConditional()
        && ((originalSize.width() <= getMaxWidth() || getMaxWidth() == -1)
        && (originalSize.height() <= getMaxHeight() || getMaxHeight() == -1)
        && (originalSize.width() >= getMinWidth() || getMinWidth() == -1)
        && (originalSize.height() >= getMinHeight()))) {
      return;
    }

    Rect rectForOp = originalSize;

    // Was minHeight explicitly set as infinity? If so, we should not add a
    // cropping op since this constraint would require cropping out all of the image!
    if (getMinHeight() == -1) {
      return;
    }

    if (getCropRect() != null) {
      CropRegionRectConstraints crop = getCropRect();
      CropRectGraphicOp cropRectOp = new CropRectGraphicOp(crop);
      cropRectOp.computeOutputRect(originalSize, rectForOp);
      ops.add(cropRectOp);
    }

    // Now find the portion of the input that matches the aspect ratio required by the bounds of
    // our output.
    if (getCropRegion() != null) {
      CropRegionConstraints cropRegion = getCropRegion();
      CropRegionGraphicOp cropOp = new CropRegionGraphicOp(
          cropRegion, getMinWidth(), getMinHeight());
      cropOp.computeOutputRect(rectForOp, rectForOp);
      ops.add(cropOp);
    }
  }

  private void addScaleOps(List<GraphicOp> ops, Rect originalSize) {
    boolean xGreaterThanMax = originalSize.width() > getMaxWidth() && getMaxWidth() != -1;
    boolean yGreaterThanMax = originalSize.height() > getMaxHeight() && getMaxHeight() != -1;
    boolean xLessThanMax = originalSize.width() < getMinWidth() && getMinWidth() != -1;
    boolean yLessThanMax = originalSize.height() < getMinHeight() && getMinHeight() != -1;

    if (xGreaterThanMax || yGreaterThanMax) {
      ScaleGraphicOp scaleOp = new ScaleGraphicOp(getMaxWidth(), getMaxHeight());
      scaleOp.computeOutputRect(originalSize, originalSize);
      ops.add(scaleOp);
    } else if ((anyAxisScaling && (xLessThanMax || yLessThanMax))
            || (!anyAxisScaling && (xLessThanMax && yLessThanMax))) {
      ScaleGraphicOp scaleOp = new ScaleGraphicOp(getMinWidth(), getMinHeight(),
          ScaleGraphicOp$ScaleType.UPSCALE);
      scaleOp.computeOutputRect(originalSize, originalSize);
      ops.add(scaleOp);
    }
  }
}
