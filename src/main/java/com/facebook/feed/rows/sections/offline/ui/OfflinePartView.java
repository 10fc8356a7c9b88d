/*
 * Defines nothing but the constructor, so all layout comes from FrameLayout and its single child.
 */
package com.facebook.feed.rows.sections.offline.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Wraps the row view of a feed row part of a story that is still being posted
 * (OfflinePartDefinition). The wrapped row view is added as the only child, at index 0, where the
 * offline binder finds it to bind and dim it.
 */
public class OfflinePartView extends FrameLayout {

  public OfflinePartView(Context context) {
    super(context);
  }
}
