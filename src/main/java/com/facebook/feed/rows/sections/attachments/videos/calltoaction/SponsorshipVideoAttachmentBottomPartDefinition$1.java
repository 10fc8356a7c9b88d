/*
 * A FeedRowType that uses the parent only for its context. createView returns the new bottom view
 * without adding it to the parent, so the caller places it.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentBottomView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Each row of this type gets a fresh SponsorshipVideoAttachmentBottomView.
 */
final class SponsorshipVideoAttachmentBottomPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new SponsorshipVideoAttachmentBottomView(parent.getContext());
  }
}
