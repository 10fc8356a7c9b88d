/*
 * An ImageView that holds a reference to one attachment from binding until click.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An icon-only action button; it keeps the attachment it was bound to, so its click listener can
 * act on that attachment.
 */
public class GenericActionButtonImageView extends ImageView {
  /**
   * Null until setAttachment is called; a reused view keeps its last attachment until it is set
   * again.
   */
  private GraphQLStoryAttachment attachment;

  public GenericActionButtonImageView(Context context) {
    super(context);
  }

  public GenericActionButtonImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final GraphQLStoryAttachment getAttachment() {
    return attachment;
  }

  public final void setAttachment(GraphQLStoryAttachment attachment) {
    this.attachment = attachment;
  }
}
