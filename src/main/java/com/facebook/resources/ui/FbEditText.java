/*
 * Adds nothing to EditText. Its three constructors pass straight to the matching EditText ones:
 * for creation from code, for layout inflation with attributes, and for a default style attribute.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's EditText, the type that layouts use for it (as FbTextView is for plain text).
 */
public class FbEditText extends EditText {
  public FbEditText(Context context) {
    super(context);
  }

  public FbEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
