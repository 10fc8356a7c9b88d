package com.facebook.ui.emoji;

/**
 * The large emoji images, where the app ships them.
 */
public interface BigEmojis {
  /** The large image's resource id, or 0 to fall back to the small one. */
  int getLargeDrawableResId();
}
