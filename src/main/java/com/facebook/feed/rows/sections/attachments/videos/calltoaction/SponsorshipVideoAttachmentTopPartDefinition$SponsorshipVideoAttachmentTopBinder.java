/*
 * A stateless binder whose only step sets its view VISIBLE on bind. It adds no unbind step, so
 * this binder never hides the strip itself.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentTopView;

/**
 * The strip above a sponsored video is shown on every bind: a recycled strip may have been hidden.
 */
class SponsorshipVideoAttachmentTopPartDefinition$SponsorshipVideoAttachmentTopBinder
    extends BaseBinder<SponsorshipVideoAttachmentTopView> {
  private SponsorshipVideoAttachmentTopPartDefinition$SponsorshipVideoAttachmentTopBinder() {
  }

  /** The unused byte only tells this constructor apart from the private one. */
  SponsorshipVideoAttachmentTopPartDefinition$SponsorshipVideoAttachmentTopBinder(byte unused) {
    this();
  }

  @Override
  public final void bind(SponsorshipVideoAttachmentTopView view) {
    // Nothing here depends on an attachment, so the result is the same for every row it binds.
    view.setVisibility(SponsorshipVideoAttachmentTopView.VISIBLE);
  }
}
