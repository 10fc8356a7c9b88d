/*
 * getBitmapType returns ANIMATED when the current drawable plays frames.
 */
package com.facebook.widget.images;

/**
 * Whether a closeable bitmap drawable shows one bitmap or plays a sequence of them.
 */
public enum CloseableBitmapDrawable$BitmapType {
  STATIC,
  ANIMATED
}
