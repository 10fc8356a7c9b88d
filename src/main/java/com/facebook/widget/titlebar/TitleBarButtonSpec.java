/*
 * Holds the values for one title bar button, copied from a builder when the spec is made, so later
 * changes to that builder leave this spec alone. Specs are made only through newBuilder and build.
 * SimpleTitleBar reads drawableResId to choose between an icon button and a text button.
 */
package com.facebook.widget.titlebar;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * One button of a title bar: its text or its icon, and whether it can be pressed.
 */
@Immutable
public class TitleBarButtonSpec {
  /**
   * May be null when the builder's setText was never called.
   */
  @Nullable public final String text;
  /** The icon's drawable resource, or 0 for a text button. */
  public final int drawableResId;
  public final boolean enabled;

  TitleBarButtonSpec(TitleBarButtonSpec$Builder builder) {
    this.text = builder.text;
    this.drawableResId = builder.drawableResId;
    this.enabled = builder.enabled;
  }

  public static TitleBarButtonSpec$Builder newBuilder() {
    return new TitleBarButtonSpec$Builder();
  }
}
