package com.facebook.widget.titlebar;

import android.view.View;

/**
 * Hears the presses of a title bar's buttons.
 */
public abstract class FbTitleBar$OnToolbarButtonListener {
  /** The button of the spec, shown as the view, was pressed. */
  public abstract void onButtonClicked(View view, TitleBarButtonSpec spec);
}
