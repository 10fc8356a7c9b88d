/*
 * Holds final fields copied from a ComposerTitleBar$StateBuilder. The title bar keeps these on a
 * stack and redraws from whichever one is on top.
 */
package com.facebook.composer.ui.titlebar;

import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import javax.annotation.Nullable;

/**
 * What the composer's title bar shows: the title, the start icon, whether the back button shows,
 * and the primary button with the listener of its presses.
 */
public class ComposerTitleBar$State {
  /**
   * Passed straight to setText on the title view, including when it is null.
   */
  @Nullable public final String title;
  public final HarrisonPlusIconType iconType;
  public final boolean backButtonVisible;
  /**
   * Null makes the title bar hide its primary button and clear its click handler.
   */
  @Nullable public final TitleBarButtonSpec primaryButton;
  /**
   * May be null even when a primary button is set; presses then do nothing.
   */
  @Nullable public final FbTitleBar$OnToolbarButtonListener toolbarButtonListener;

  /**
   * Package-private, so code outside this package makes states through the builder's build.
   */
  ComposerTitleBar$State(ComposerTitleBar$StateBuilder builder) {
    this.title = builder.title;
    this.iconType = builder.iconType;
    this.backButtonVisible = builder.backButtonVisible;
    this.primaryButton = builder.primaryButton;
    this.toolbarButtonListener = builder.toolbarButtonListener;
  }
}
