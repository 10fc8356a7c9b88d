/*
 * A plain View with no drawing or measuring of its own. Its size and background come entirely from
 * its layout params and from whatever binds it.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui;

import android.content.Context;
import android.view.View;

/**
 * The strip above a sponsored video; it shows only the story's background, so that the video
 * and its sponsor's label sit inside the story's frame.
 */
public class SponsorshipVideoAttachmentTopView extends View {
  public SponsorshipVideoAttachmentTopView(Context context) {
    super(context);
  }
}
