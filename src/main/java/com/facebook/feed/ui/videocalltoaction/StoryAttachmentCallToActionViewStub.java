/*
 * Measures to zero and draws nothing while it waits. inflate() builds the real view and gives it
 * the stub's id. It then adds the view at the stub's index in the parent, with the stub's layout
 * params, so siblings keep their order. Once replaced, the stub has no parent, so a second
 * inflate() throws.
 */
package com.facebook.feed.ui.videocalltoaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in a layout for a StoryAttachmentCallToActionView until it is first needed, taking no
 * room and drawing nothing. inflate() puts the real view in its place, with the stub's layout
 * params and id, like a ViewStub.
 */
public class StoryAttachmentCallToActionViewStub extends View {

  public StoryAttachmentCallToActionViewStub(Context context) {
    this(context, null);
  }

  public StoryAttachmentCallToActionViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
    setWillNotDraw(true);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Always zero by zero whatever the specs, so the stub takes no room even if made visible.
    setMeasuredDimension(0, 0);
  }

  /** Replaces the stub in its parent by the call-to-action view, and returns that view. */
  public final View inflate() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent == null) {
      throw new IllegalStateException("the stub must have a parent to inflate into");
    }
    StoryAttachmentCallToActionView view = new StoryAttachmentCallToActionView(getContext());
    view.setId(getId());
    // Index and params are read before the removal below, which detaches the stub.
    int index = parent.indexOfChild(this);
    ViewGroup.LayoutParams params = getLayoutParams();
    parent.removeViewInLayout(this);
    // Without params, addView gives the view the parent's default layout params.
    if (params != null) {
      parent.addView(view, index, params);
    } else {
      parent.addView(view, index);
    }
    return view;
  }
}
