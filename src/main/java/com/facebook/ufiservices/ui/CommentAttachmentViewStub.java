/*
 * When inflated, the stub builds a CommentAttachmentFallback with its context instead of inflating
 * a layout resource; both constructors just pass through.
 */
package com.facebook.ufiservices.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.ufiservices.flyout.views.CommentAttachmentFallback;
import com.facebook.widget.CustomViewStub;

/**
 * Stands in the comment editor for the view of the comment's attachment, built only for a
 * comment that has one.
 */
public class CommentAttachmentViewStub extends CustomViewStub {
  public CommentAttachmentViewStub(Context context) {
    super(context);
  }

  public CommentAttachmentViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected View getInflatedLayout() {
    // Creates a new fallback view on each call.
    return new CommentAttachmentFallback(context);
  }
}
