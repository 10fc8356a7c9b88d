/*
 * A centered text view that shows an integer as its text; the one-argument constructor calls the
 * two-argument one, so centering applies however the view is built.
 */
package com.facebook.places.checkin.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The badge of the check-in footer button: how many places are suggested for the post.
 */
public class TagPlaceAnimationView extends TextView {
  public TagPlaceAnimationView(Context context) {
    this(context, null);
  }

  public TagPlaceAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }

  public final void setCount(int count) {
    // Any int is shown as it is, for example 0 shows "0" and -1 shows "-1".
    setText(String.valueOf(count));
  }
}
