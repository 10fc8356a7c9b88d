/*
 * Holds the resources and layout type that a footer's sizing needs, and builds a fresh UFIParams
 * for each story.
 */
package com.facebook.feed.ui.footer;

import android.content.res.Resources;

/**
 * The footer buttons' layout (icon above or beside the label) for the app's resources; it makes
 * the sizing of a footer from which of its buttons a story allows.
 */
public class UFIStyle {
  private final Resources resources;
  private final UFIFooterButtonStyleDefinition$FooterLayoutType layoutType;

  public UFIStyle(Resources resources, UFIFooterButtonStyleDefinition$FooterLayoutType layoutType) {
    this.resources = resources;
    this.layoutType = layoutType;
  }

  public final UFIParams createParams(boolean canLike, boolean canComment, boolean canShare) {
    // The flags go in like, comment, share order to match the labels, and each call measures the
    // labels anew.
    return new UFIParams(resources, layoutType, new boolean[]{canLike, canComment, canShare});
  }
}
