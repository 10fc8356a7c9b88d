/*
 * Adds nothing to TextView. Its three constructors pass straight to the matching TextView ones:
 * for creation from code, for layout inflation with attributes, and for a default style attribute.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView, the base of its text views and the type that layouts use for plain text.
 */
public class FbTextView extends TextView {
  public FbTextView(Context context) {
    super(context);
  }

  public FbTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
