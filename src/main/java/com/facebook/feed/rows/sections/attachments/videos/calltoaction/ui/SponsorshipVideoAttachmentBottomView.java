/*
 * Lays the sponsor's logo, a square whose side is the feed_attachment_image_size_angora dimension,
 * beside a text view that starts GONE. Callers fill both through the getters. onVideoComplete and
 * onExitFullscreen change the visibility of the whole strip, not of its children, so the text
 * keeps its own hidden state through them.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.widget.CustomLinearLayout;

/**
 * The sponsor's label under a sponsored video: the sponsor's logo and a line of text, shown while
 * the video plays in the feed and hidden once it has played to its end; leaving full screen brings
 * it back. The text stays hidden until the logo has loaded.
 */
public class SponsorshipVideoAttachmentBottomView extends CustomLinearLayout {
  private final SimpleDrawableHierarchyView sponsorshipLogoView;
  private final TextView sponsorshipTextView;

  public SponsorshipVideoAttachmentBottomView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    sponsorshipLogoView = new SimpleDrawableHierarchyView(context);
    int logoHeight = getResources().getDimensionPixelSize(R.dimen.feed_attachment_image_size_angora);
    addView(sponsorshipLogoView, new LinearLayout.LayoutParams(logoHeight, logoHeight));
    sponsorshipTextView = new TextView(context);
    // Starts hidden. Nothing in this class shows it, so a caller has to make it VISIBLE.
    sponsorshipTextView.setVisibility(GONE);
    addView(sponsorshipTextView);
  }

  public final SimpleDrawableHierarchyView getSponsorshipLogoView() {
    return sponsorshipLogoView;
  }

  public final TextView getSponsorshipTextView() {
    return sponsorshipTextView;
  }

  public final void onVideoComplete() {
    setVisibility(GONE);
  }

  public final void onExitFullscreen() {
    setVisibility(VISIBLE);
  }
}
