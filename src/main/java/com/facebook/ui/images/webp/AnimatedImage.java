/*
 * Immutable bundle of decoded frames, per-frame display times and image size, plus flags for
 * animation and looping. Width and height are stored as given, not read from the frames.
 * createDrawable uses the animated flag to choose between an animated level-list drawable and a
 * plain bitmap drawable.
 */
package com.facebook.ui.images.webp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.Immutable;

/**
 * Renderable animated images: decoded frames together with how long each frame is shown.
 */
@Immutable
public class AnimatedImage {
  private final int width;
  private final int height;
  private final boolean animated;
  private final boolean looped;
  private final ImmutableList<Bitmap> frames;
  private final ImmutableList<Integer> frameDurations;

  public AnimatedImage(
      int width,
      int height,
      boolean animated,
      boolean looped,
      List<Bitmap> frames,
      List<Integer> frameDurations) {
    this.width = width;
    this.height = height;
    this.animated = animated;
    this.looped = looped;
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's lists do not reach
    // this object. The constructor does not check that both lists have the same length; the
    // animated drawable path does, and it rejects a mismatch or an empty frame list.
    this.frames = ImmutableList.copyOf(frames);
    this.frameDurations = ImmutableList.copyOf(frameDurations);
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  /** @return The total number of frames that make up the image */
  public final int getFrameCount() {
    return frames.size();
  }

  /** @return An immutable ImmutableList of the frames that make up this image */
  public final ImmutableList<Bitmap> getFrames() {
    return frames;
  }

  /** @return An immutable ImmutableList of how long each of the frames should be shown */
  public final ImmutableList<Integer> getFrameDurations() {
    return frameDurations;
  }

  /**
   * Creates a drawable that represents this animated image:
   * - If the image was animated, this is a BitmapAnimationDrawable
   * - If the image was not animated, this is a BitmapDrawable
   */
  public final Drawable createDrawable(Resources resources) {
    // The non-animated path shows only the first frame.
    return animated ? new BitmapAnimationDrawable(resources, frames, frameDurations) :
        new BitmapDrawable(resources, frames.get(0));
  }
}
