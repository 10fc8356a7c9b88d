/*
 * Adds nothing to Button. Its three constructors pass straight to the matching Button ones: for
 * creation from code, for layout inflation with attributes, and for a default style attribute.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's Button, the type that layouts use for it (as FbTextView is for plain text).
 */
public class FbButton extends Button {
  public FbButton(Context context) {
    super(context);
  }

  public FbButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
