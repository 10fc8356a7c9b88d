/*
 * An AngoraAttachmentView built with two fixed dimension resources. A static row type creates one
 * per row from the parent's context.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/** A shared link whose picture is taller than wide, shown upright beside the text. */
public class PortraitPhotoShareAttachmentView extends AngoraAttachmentView {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new PortraitPhotoShareAttachmentView(parent.getContext());
    }
  };

  public PortraitPhotoShareAttachmentView(Context context) {
    // Both resource ids go straight to AngoraAttachmentView, and that class decides what each one
    // sizes.
    super(context, R.dimen.feed_attachment_image_size_angora, R.dimen.feed_attachment_profile_image_size);
  }
}
