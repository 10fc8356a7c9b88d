/*
 * An ImageSpan fixed to baseline alignment, so an emoji's drawable sits on the line's baseline
 * like the letters around it.
 */
package com.facebook.ui.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws an emoji's image in place of its characters, aligned on the text's baseline.
 */
public class EmojiSpan extends ImageSpan {
  public EmojiSpan(Drawable drawable) {
    super(drawable, ImageSpan.ALIGN_BASELINE);
  }
}
