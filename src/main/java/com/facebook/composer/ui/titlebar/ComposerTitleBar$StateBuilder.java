/*
 * Chained setters fill package-private fields that ComposerTitleBar$State copies in its
 * constructor. Each setter returns this, so a whole state can be built in one expression. Title,
 * primary button and listener stay null unless they are set.
 */
package com.facebook.composer.ui.titlebar;

import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Builds a ComposerTitleBar$State: the default icon, a back button and no primary button unless
 * set.
 */
public class ComposerTitleBar$StateBuilder {
  String title;
  /**
   * The default icon is fetched when the builder is created, not when build is called.
   */
  HarrisonPlusIconType iconType = HarrisonPlusIconType.getDefault();
  /**
   * True by default, so a built state shows the back button unless told otherwise.
   */
  boolean backButtonVisible = true;
  TitleBarButtonSpec primaryButton;
  FbTitleBar$OnToolbarButtonListener toolbarButtonListener;

  /**
   * Setters keep only the last value; calling one twice replaces the first value.
   */
  public final ComposerTitleBar$StateBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  public final ComposerTitleBar$StateBuilder setIconType(HarrisonPlusIconType iconType) {
    this.iconType = iconType;
    return this;
  }

  public final ComposerTitleBar$StateBuilder setBackButtonVisible(boolean backButtonVisible) {
    this.backButtonVisible = backButtonVisible;
    return this;
  }

  public final ComposerTitleBar$StateBuilder setPrimaryButton(TitleBarButtonSpec primaryButton) {
    this.primaryButton = primaryButton;
    return this;
  }

  public final ComposerTitleBar$StateBuilder setToolbarButtonListener(
      FbTitleBar$OnToolbarButtonListener toolbarButtonListener) {
    this.toolbarButtonListener = toolbarButtonListener;
    return this;
  }

  /**
   * Each call makes a new State from the current fields, so one builder can yield several states,
   * and later setter calls do not change states already built.
   */
  public final ComposerTitleBar$State build() {
    return new ComposerTitleBar$State(this);
  }
}
