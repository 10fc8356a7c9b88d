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
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
  }

  /** The image before the text, or null when there is none. */
  @Nullable
  public Drawable getDrawable() {
    return getCompoundDrawables()[0];
  }
}
