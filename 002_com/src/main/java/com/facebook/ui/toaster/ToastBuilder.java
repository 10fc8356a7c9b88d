package com.facebook.ui.toaster;

import javax.annotation.Nullable;

/**
 * What a toast shows: a text, or a string resource. Toaster.show() shows it.
 */
public class ToastBuilder {
  @Nullable private final CharSequence text;
  private final int textResId;

  public ToastBuilder(CharSequence text) {
    this.text = text;
    this.textResId = 0;
  }

  public ToastBuilder(int textResId) {
    this.text = null;
    this.textResId = textResId;
  }

  @Nullable
  public final CharSequence getText() {
    return text;
  }

  public final int getTextResId() {
    return textResId;
  }

  /**
   * Arguments for a formatted string resource; none here.
   */
  @Nullable
  public final Object[] getFormatArgs() {
    return null;
  }

  /**
   * 0 keeps the system's toast position.
   */
  public final int getGravity() {
    return 0;
  }

  @Nullable
  public final String getFeature() {
    return null;
  }

  @Nullable
  public final String getDebugMessage() {
    return null;
  }

  /**
   * Null lets Toaster name the calling class as the source.
   */
  @Nullable
  public final String getSource() {
    return null;
  }

  public final boolean shouldLogSoftError() {
    return false;
  }
}
