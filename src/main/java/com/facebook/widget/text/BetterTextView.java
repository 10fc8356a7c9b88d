/*
 * TextView subclass with the three standard constructors, so it can be inflated from layout XML
 * with or without a default style; TextWithEntitiesView builds on it.
 */
package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view, used in layouts and code wherever a plain text view is shown.
 */
public class BetterTextView extends TextView {
  public BetterTextView(Context context) {
    super(context);
  }

  public BetterTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
