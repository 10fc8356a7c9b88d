/*
 * A stateless adapter whose getLinkedView returns its argument unchanged. Whatever the link
 * handling attaches therefore goes on the bound view itself, not on a child inside it.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.view.View;

import com.facebook.feed.rows.links.LinkedViewAdapter;

/**
 * The whole sponsor's label opens the sponsorship link (until the video completes, which takes
 * the label's click listener away).
 */
class SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelLinkedViewAdapter implements LinkedViewAdapter {
  private SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelLinkedViewAdapter() {
  }

  /** The unused byte only tells this constructor apart from the private one. */
  SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelLinkedViewAdapter(byte unused) {
    this();
  }

  @Override
  public final View getLinkedView(View view) {
    // There is no lookup or cast, so any view passed in is accepted.
    return view;
  }
}
