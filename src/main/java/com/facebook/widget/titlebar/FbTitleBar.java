/*
 * Title bar contract: a title from a string resource or from text, buttons from a list of specs,
 * and listeners for button presses and for back.
 */
package com.facebook.widget.titlebar;

import java.util.List;

/**
 * The bar at the top of a screen: its title and its buttons.
 */
public interface FbTitleBar {
  void setTitle(int titleResId);

  void setTitle(String title);

  void setButtonSpecs(List<TitleBarButtonSpec> buttonSpecs);

  void setOnToolbarButtonListener(FbTitleBar$OnToolbarButtonListener listener);

  void setOnBackPressedListener(FbTitleBar$OnBackPressedListener listener);
}
