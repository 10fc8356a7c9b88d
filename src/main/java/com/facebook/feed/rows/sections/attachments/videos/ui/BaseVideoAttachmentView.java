/*
 * An abstract frame layout for video rows. It adds a getter for the row's position in the window
 * and a static on-screen test that callers can apply to any row.
 */
package com.facebook.feed.rows.sections.attachments.videos.ui;

import android.content.Context;

import com.facebook.widget.CustomFrameLayout;

/**
 * The base of the feed's video rows: where the row is on screen, and whether a video at some
 * height on screen counts as seen (autoplay and display logging follow it).
 */
public abstract class BaseVideoAttachmentView extends CustomFrameLayout {
  protected BaseVideoAttachmentView(Context context) {
    super(context);
  }

  /** The top of the row, in the window's coordinates. */
  public final int getVerticalLocationInWindow() {
    int[] location = new int[2];
    getLocationInWindow(location);
    return location[1];
  }

  /**
   * A video whose top is at locationY counts as on screen while its middle is within the screen's
   * height.
   */
  public static boolean isVisibleOnScreen(int locationY, int screenHeight, int videoHeight) {
    // Example: a top at -300 with height 400 gives a middle of -100, which is off screen. A top at
    // -100 gives a middle of 100, which is on screen for any screen height of 100 or more. Integer
    // division drops the half pixel when the height is odd.
    int middle = locationY + videoHeight / 2;
    return middle >= 0 && middle <= screenHeight;
  }
}
