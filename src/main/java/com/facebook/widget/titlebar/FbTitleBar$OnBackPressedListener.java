/*
 * Callback that an FbTitleBar calls when its back button is pressed.
 */
package com.facebook.widget.titlebar;

/**
 * Told when the title bar's back button is pressed.
 */
public interface FbTitleBar$OnBackPressedListener {
  void onBackPressed();
}
