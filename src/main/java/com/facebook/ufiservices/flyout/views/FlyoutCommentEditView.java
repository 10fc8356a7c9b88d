/*
 * Adds nothing to CommentEditView: both constructors pass straight through, and the AttributeSet
 * one is the form used when inflating from XML.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ufiservices.ui.CommentEditView;

/**
 * The comment editor of the feedback flyout.
 */
public class FlyoutCommentEditView extends CommentEditView {
  public FlyoutCommentEditView(Context context) {
    super(context);
  }

  public FlyoutCommentEditView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }
}
