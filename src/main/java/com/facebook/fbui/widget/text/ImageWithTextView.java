/*
 * Keeps its image as the left compound drawable, slot 0 of the left, top, right, bottom array. It
 * can take that image away and later put it back through the hiddenImage field, while leaving the
 * other three drawables as they are.
 */
package com.facebook.fbui.widget.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.widget.text.BetterTextView;

import javax.annotation.Nullable;

/**
 * A text view with an image before its text, as on publisher and composer buttons.
 */
public class ImageWithTextView extends BetterTextView {
  /** The image taken away by setShowImage(false), given back by setShowImage(true). */
  @Nullable private Drawable hiddenImage;

  public ImageWithTextView(Context context) {
    super(context);
  }

  public ImageWithTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImageWithTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setImageResource(int resId) {
    // A resource id of 0 clears a slot, so this also removes any top, right or bottom drawable.
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
  }

  /** The image before the text, or null when there is none. */
  @Nullable
  public Drawable getDrawable() {
    return getCompoundDrawables()[0];
  }

  /**
   * Hides or shows the image before the text, keeping it while hidden (e.g. on short screens).
   */
  public void setShowImage(boolean showImage) {
    Drawable[] drawables = getCompoundDrawables();
    if (showImage) {
      // Does nothing unless an image was hidden earlier. When one was, it replaces whatever is in
      // the left slot at that moment.
      if (hiddenImage != null) {
        setCompoundDrawablesWithIntrinsicBounds(hiddenImage, drawables[1], drawables[2], drawables[3]);
        hiddenImage = null;
      }
    } else if (drawables[0] != null) {
      hiddenImage = drawables[0];
      setCompoundDrawablesWithIntrinsicBounds(null, drawables[1], drawables[2], drawables[3]);
    }
  }
}
