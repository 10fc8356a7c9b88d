/*
 * The row type the broadcast request attachment part uses; it builds each view from the parent's
 * context.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.ui.BroadcastRequestRowsAttachmentView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Each row of this type gets a fresh recommendations request view.
 */
final class BroadcastRequestAttachmentPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new BroadcastRequestRowsAttachmentView(parent.getContext());
  }
}
