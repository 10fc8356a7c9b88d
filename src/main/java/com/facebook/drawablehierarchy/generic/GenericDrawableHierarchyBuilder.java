/*
 * Holds every setting in a mutable field, set through chained setters that each return this. build
 * passes the builder itself to the GenericDrawableHierarchy constructor, which reads the settings
 * through the package-private getters. Unset fields stay null, except the fade duration, which
 * starts at 300 ms, and the actual-image scale type, which starts at CENTER_CROP.
 */
package com.facebook.drawablehierarchy.generic;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.drawablehierarchy.drawable.ScalingUtils$ScaleType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Collects the layers and settings of a GenericDrawableHierarchy. The builder can be changed and
 * built again; each build makes a new hierarchy.
 */
public class GenericDrawableHierarchyBuilder {
  /**
   * Milliseconds, used until setFadeDuration is called.
   */
  public static final int DEFAULT_FADE_DURATION_MS = 300;

  /**
   * Passed in at construction and never replaced; the hierarchy reads it through getResources.
   */
  private final Resources mResources;
  private int mFadeDuration = DEFAULT_FADE_DURATION_MS;
  @Nullable private Drawable mPlaceholderImage;
  @Nullable private ScalingUtils$ScaleType mPlaceholderImageScaleType;
  @Nullable private Drawable mRetryImage;
  @Nullable private ScalingUtils$ScaleType mRetryImageScaleType;
  @Nullable private Drawable mFailureImage;
  @Nullable private ScalingUtils$ScaleType mFailureImageScaleType;
  @Nullable private Drawable mProgressBarImage;
  @Nullable private ScalingUtils$ScaleType mProgressBarImageScaleType;
  private ScalingUtils$ScaleType mActualImageScaleType = ScalingUtils$ScaleType.CENTER_CROP;
  @Nullable private Matrix mActualImageMatrix;
  @Nullable private PointF mActualImageFocusPoint;
  /**
   * setBackground stores at most one element here.
   */
  @Nullable private List<Drawable> mBackgrounds;
  @Nullable private List<Drawable> mOverlays;
  @Nullable private RoundingParams mRoundingParams;

  public GenericDrawableHierarchyBuilder(Resources resources) {
    mResources = resources;
  }

  /**
   * The builder is made on the first get, and every later get returns that same builder.
   */
  public static Lazy<GenericDrawableHierarchyBuilder> getLazy(final InjectorLike injector) {
    // The injector is captured and read only when get first runs.
    return new Lazy<GenericDrawableHierarchyBuilder>() {
      // Null until the first get; get is synchronized, so concurrent first calls still make only
      // one builder.
      private GenericDrawableHierarchyBuilder mBuilder;

      @Override
      public synchronized GenericDrawableHierarchyBuilder get() {
        if (mBuilder == null) {
          mBuilder = new GenericDrawableHierarchyBuilder(ResourcesMethodAutoProvider.getResources(injector));
        }
        return mBuilder;
      }
    };
  }

  public final GenericDrawableHierarchyBuilder setFadeDuration(int fadeDuration) {
    // The value is not checked; zero or a negative number is stored as given.
    mFadeDuration = fadeDuration;
    return this;
  }

  public final GenericDrawableHierarchyBuilder setPlaceholder(@Nullable Drawable placeholderImage) {
    // Passing null clears a placeholder set earlier.
    mPlaceholderImage = placeholderImage;
    return this;
  }

  public final GenericDrawableHierarchyBuilder setFailureImage(@Nullable Drawable failureImage) {
    mFailureImage = failureImage;
    return this;
  }

  /**
   * How the actual image is fitted into the view; CENTER_CROP unless set.
   */
  public final GenericDrawableHierarchyBuilder setScaleType(ScalingUtils$ScaleType scaleType) {
    mActualImageScaleType = scaleType;
    return this;
  }

  public final GenericDrawableHierarchyBuilder setActualImageFocusPoint(@Nullable PointF focusPoint) {
    mActualImageFocusPoint = focusPoint;
    return this;
  }

  /**
   * A single background drawn under every other layer; null for none.
   */
  public final GenericDrawableHierarchyBuilder setBackground(@Nullable Drawable background) {
    // Arrays.asList gives a fixed-size list, so adding to the returned list would throw; null
    // clears any background.
    mBackgrounds = background == null ? null : Arrays.asList(background);
    return this;
  }

  public final GenericDrawableHierarchyBuilder setRoundingParams(@Nullable RoundingParams roundingParams) {
    mRoundingParams = roundingParams;
    return this;
  }

  public final GenericDrawableHierarchy build() {
    // Hands over this builder; the getters below are package-private, so only classes in this
    // package, such as the hierarchy, read the settings.
    return new GenericDrawableHierarchy(this);
  }

  /**
   * Each getter returns the field itself, so drawables, lists and the matrix are the builder's own
   * objects, not copies.
   */
  final Resources getResources() {
    return mResources;
  }

  final int getFadeDuration() {
    return mFadeDuration;
  }

  @Nullable
  final Drawable getPlaceholderImage() {
    return mPlaceholderImage;
  }

  @Nullable
  final ScalingUtils$ScaleType getPlaceholderImageScaleType() {
    return mPlaceholderImageScaleType;
  }

  @Nullable
  final Drawable getRetryImage() {
    return mRetryImage;
  }

  @Nullable
  final ScalingUtils$ScaleType getRetryImageScaleType() {
    return mRetryImageScaleType;
  }

  @Nullable
  final Drawable getFailureImage() {
    return mFailureImage;
  }

  @Nullable
  final ScalingUtils$ScaleType getFailureImageScaleType() {
    return mFailureImageScaleType;
  }

  @Nullable
  final Drawable getProgressBarImage() {
    return mProgressBarImage;
  }

  @Nullable
  final ScalingUtils$ScaleType getProgressBarImageScaleType() {
    return mProgressBarImageScaleType;
  }

  /**
   * Not marked nullable, unlike the other scale types, since this one starts as CENTER_CROP.
   */
  final ScalingUtils$ScaleType getActualImageScaleType() {
    return mActualImageScaleType;
  }

  @Nullable
  final Matrix getActualImageMatrix() {
    return mActualImageMatrix;
  }

  @Nullable
  final PointF getActualImageFocusPoint() {
    return mActualImageFocusPoint;
  }

  @Nullable
  final List<Drawable> getBackgrounds() {
    // Null when no background is set; otherwise the one-element list made by setBackground.
    return mBackgrounds;
  }

  @Nullable
  final List<Drawable> getOverlays() {
    return mOverlays;
  }

  @Nullable
  final RoundingParams getRoundingParams() {
    return mRoundingParams;
  }
}
