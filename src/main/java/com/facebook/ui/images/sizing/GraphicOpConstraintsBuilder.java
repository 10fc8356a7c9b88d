/*
 * Fluent builder whose build hands the builder itself to GraphicOpConstraints; the package-private
 * getters expose the collected values within the package, and unset crop regions read as null.
 */
package com.facebook.ui.images.sizing;

import javax.annotation.Nullable;

/**
 * Builds GraphicOpConstraints; a size of -1 (the default) sets no bound.
 */
public class GraphicOpConstraintsBuilder {
  @Nullable private CropRegionConstraints cropRegion;
  @Nullable private CropRegionRectConstraints cropRect;
  /**
   * Sizes are stored as given; no setter checks the range, so a minimum above its maximum is kept
   * as is.
   */
  private int minWidth = -1;
  private int minHeight = -1;
  private int maxWidth = -1;
  private int maxHeight = -1;
  private boolean passThrough;
  private boolean conditional;
  private boolean anyAxisScaling;

  public GraphicOpConstraintsBuilder setCropRegionConstraints(CropRegionConstraints cropRegion) {
    // Replaces any earlier crop region; passing null clears it.
    this.cropRegion = cropRegion;
    return this;
  }

  public GraphicOpConstraintsBuilder setMinWidth(int minWidth) {
    this.minWidth = minWidth;
    return this;
  }

  public GraphicOpConstraintsBuilder setMinHeight(int minHeight) {
    this.minHeight = minHeight;
    return this;
  }

  public GraphicOpConstraintsBuilder setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

  public GraphicOpConstraintsBuilder setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    return this;
  }

  public GraphicOpConstraints build() {
    return new GraphicOpConstraints(this);
  }

  @Nullable
  CropRegionConstraints getCropRegion() {
    return cropRegion;
  }

  @Nullable
  CropRegionRectConstraints getCropRect() {
    return cropRect;
  }

  int getMinWidth() {
    return minWidth;
  }

  int getMinHeight() {
    return minHeight;
  }

  int getMaxWidth() {
    return maxWidth;
  }

  int getMaxHeight() {
    return maxHeight;
  }

  boolean isPassThrough() {
    return passThrough;
  }

  boolean isConditional() {
    return conditional;
  }

  boolean isAnyAxisScaling() {
    return anyAxisScaling;
  }
}
