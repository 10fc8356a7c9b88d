/*
 * Stacks a PhotoAttachmentView with a text badge pinned to its top-right corner, and turns taps on
 * the photo into calls on an optional listener. The badge starts hidden, and callers set its
 * number and its visibility separately. Each tap reports whether the badge was VISIBLE at that
 * moment, so the listener gets the badge state that was on screen when the photo was tapped.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.widget.CustomFrameLayout;

import javax.annotation.Nullable;

/**
 * A single-photo attachment row: the photo, and over its corner the badge with the number of
 * people that can still be tagged in it.
 */
public class PhotoAttachementContainerView extends CustomFrameLayout {
  private final PhotoAttachmentView photoAttachmentView;
  private final TextView postPostTaggingBadge;
  /**
   * When null, taps are ignored. The field is read on each click, so swapping the listener takes
   * effect on the next tap.
   */
  @Nullable private PhotoAttachementContainerView$OnPhotoClickListener onPhotoClickListener;

  public PhotoAttachementContainerView(Context context) {
    super(context);
    photoAttachmentView = new PhotoAttachmentView(context);
    addView(photoAttachmentView, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    postPostTaggingBadge = new TextView(context);
    postPostTaggingBadge.setTextColor(Color.WHITE);
    postPostTaggingBadge.setBackgroundColor(Color.BLUE);
    // Stays hidden until setPostPostTaggingVisibility(true). Being GONE, it also takes no space in
    // layout.
    postPostTaggingBadge.setVisibility(GONE);
    addView(postPostTaggingBadge, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    photoAttachmentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onPhotoClickListener != null) {
          onPhotoClickListener.onPhotoClick(
              PhotoAttachementContainerView.this, postPostTaggingBadge.getVisibility() == VISIBLE);
        }
      }
    });
  }

  public final PhotoAttachmentView getPhotoAttachmentView() {
    return photoAttachmentView;
  }

  public final void setOnPhotoClickListener(
      @Nullable PhotoAttachementContainerView$OnPhotoClickListener listener) {
    onPhotoClickListener = listener;
    // setOnClickListener in the constructor already made the photo clickable. This line ties
    // clickability to whether a listener is set, so a photo with no listener does not handle taps
    // at all.
    photoAttachmentView.setClickable(listener != null);
  }

  public final void setPostPostTaggingBadgeNumber(int number) {
    // Writes only the text, so the badge stays shown or hidden as it was. Any int is printed as it
    // is: 3 gives "3", and 0 gives "0".
    postPostTaggingBadge.setText(String.valueOf(number));
  }

  public final void setPostPostTaggingVisibility(boolean visible) {
    postPostTaggingBadge.setVisibility(visible ? VISIBLE : GONE);
  }
}
