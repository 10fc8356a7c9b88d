/*
 * Adds nothing to SimpleDrawableHierarchyView but a type of its own, which
 * PhotoAttachementContainerView creates and exposes.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;

import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;

/** The photo of a single-photo attachment, shown through a drawable hierarchy controller. */
public class PhotoAttachmentView extends SimpleDrawableHierarchyView {
  public PhotoAttachmentView(Context context) {
    super(context);
  }
}
