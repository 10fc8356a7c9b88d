/*
 * A bold TextView; setTitle only sets its text, and all other styling keeps the TextView defaults.
 */
package com.facebook.groups.widget.preferencecategoryheading;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The heading above a group of rows in a settings list.
 */
public class PreferenceCategoryHeadingView extends TextView {
  public PreferenceCategoryHeadingView(Context context) {
    super(context);
    setTypeface(Typeface.DEFAULT_BOLD);
  }

  public final void setTitle(String title) {
    setText(title);
  }
}
