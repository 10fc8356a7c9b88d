/*
 * Collects the text, icon resource and enabled flag, then builds an immutable TitleBarButtonSpec
 * from them. The fields are package-private because the spec's constructor reads them directly. A
 * drawable left at 0 makes a text button, and enabled starts as true. Each build makes a new spec,
 * so one builder can make several specs.
 */
package com.facebook.widget.titlebar;

/**
 * Builds a title bar button; a button is enabled unless set otherwise.
 */
public class TitleBarButtonSpec$Builder {
  String text;
  int drawableResId;
  boolean enabled = true;

  TitleBarButtonSpec$Builder() {
  }

  public final TitleBarButtonSpec$Builder setText(String text) {
    this.text = text;
    return this;
  }

  public final TitleBarButtonSpec$Builder setDrawable(int drawableResId) {
    this.drawableResId = drawableResId;
    return this;
  }

  public final TitleBarButtonSpec$Builder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public final TitleBarButtonSpec build() {
    return new TitleBarButtonSpec(this);
  }
}
