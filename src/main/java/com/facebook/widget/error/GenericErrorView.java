/*
 * Both constructors end in the two-argument one, which sets the centring, the text and
 * clickability after the attributes are applied, so these values replace any given in XML.
 */
package com.facebook.widget.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.R;

/**
 * The view shown where content failed to load: the generic error message, centred. Screens set a
 * click listener on it to retry.
 */
public class GenericErrorView extends TextView {
  public GenericErrorView(Context context) {
    this(context, null);
  }

  public GenericErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setText(R.string.generic_error_message);
    // Clickable from the start, so the view takes taps even before a retry listener is set.
    setClickable(true);
  }
}
