/*
 * Gives event attachments a row type of their own while reusing the angora layout, with its square
 * default side image, unchanged.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;

/** The attachment row of an event: the event's cover over its name, time and join button. */
public class EventAttachmentView extends AngoraAttachmentView {
  /**
   * Views made by this row type are always EventAttachmentView.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new EventAttachmentView(parent.getContext());
    }
  };

  public EventAttachmentView(Context context) {
    super(context);
  }
}
