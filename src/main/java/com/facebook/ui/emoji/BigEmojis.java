package com.facebook.ui.emoji;

/**
 * The large emoji images, where the app ships them.
 */
public interface BigEmojis {
  /** The emoji's large image resource id, or 0 to fall back to the small one. */
  int getLargeDrawableResId(Emoji emoji);
}
