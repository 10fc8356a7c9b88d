/*
 * Gives layouts a Switch subclass that can be built from code or from XML attributes, with no
 * behaviour of its own.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The app's on/off switch, as layouts name it.
 */
public class BetterSwitch extends Switch {
  public BetterSwitch(Context context) {
    super(context);
  }

  public BetterSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
