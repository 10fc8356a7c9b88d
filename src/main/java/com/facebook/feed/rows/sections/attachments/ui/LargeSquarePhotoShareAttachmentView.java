/*
 * Reuses the angora layout with a different side image size, passed through the protected
 * constructor.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/** A shared link whose picture is shown as a large square beside the text. */
public class LargeSquarePhotoShareAttachmentView extends AngoraAttachmentView {
  public static final FeedRowType VIEW_TYPE = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new LargeSquarePhotoShareAttachmentView(parent.getContext());
    }
  };

  public LargeSquarePhotoShareAttachmentView(Context context) {
    // Passing the same dimension twice keeps the side image square, at the
    // feed_attachment_image_size size instead of the angora one.
    super(context, R.dimen.feed_attachment_image_size, R.dimen.feed_attachment_image_size);
  }
}
