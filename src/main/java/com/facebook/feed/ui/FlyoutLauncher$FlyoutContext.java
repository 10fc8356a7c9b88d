/*
 * Each constant carries the tap point and module name logged with the flyout, plus three
 * first-load flags that the flyout reads.
 */
package com.facebook.feed.ui;

/**
 * Where in a story the feedback flyout was opened from, and how the flyout first shows itself.
 * The comment button opens it ready to write (keyboard up, newest comments in view); the bling
 * bar opens it for reading.
 */
public enum FlyoutLauncher$FlyoutContext {
  BLINGBAR("tap_footer_comment", "newsfeed_blingbar", false, false, false),
  /**
   * Both constants log the same tap point and differ in module name and in the keyboard and scroll
   * flags; neither opens the sticker keyboard.
   */
  FOOTER("tap_footer_comment", "newsfeed_ufi", true, true, false);

  public final String navigationTapPoint;
  public final String nectarModule;
  public final boolean showKeyboardOnFirstLoad;
  public final boolean scrollToBottomOnFirstLoad;
  public final boolean showStickerKeyboardOnFirstLoad;

  FlyoutLauncher$FlyoutContext(
      String navigationTapPoint,
      String nectarModule,
      boolean showKeyboardOnFirstLoad,
      boolean scrollToBottomOnFirstLoad,
      boolean showStickerKeyboardOnFirstLoad) {
    this.navigationTapPoint = navigationTapPoint;
    this.nectarModule = nectarModule;
    this.showKeyboardOnFirstLoad = showKeyboardOnFirstLoad;
    this.scrollToBottomOnFirstLoad = scrollToBottomOnFirstLoad;
    this.showStickerKeyboardOnFirstLoad = showStickerKeyboardOnFirstLoad;
  }
}
