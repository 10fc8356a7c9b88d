package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.inject.FbInjector;

/**
 * A FrameLayout that inflates its own content and looks its views up by id.
 */
public class CustomFrameLayout extends FrameLayout {
  public CustomFrameLayout(Context context) {
    super(context);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Inflates the layout into this view. */
  public void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  public <T extends View> T getView(int id) {
    return CustomViewUtils.getView(this, id);
  }

  /** Puts back a view that was detached for reuse, without requesting a new layout pass. */
  public void attachRecyclableViewToParent(View child, int index, ViewGroup.LayoutParams params) {
    attachViewToParent(child, index, params == null ? generateDefaultLayoutParams()
        : checkLayoutParams(params) ? params : generateLayoutParams(params));
  }

  /** The injector of this view's Context. */
  public FbInjector getInjector() {
    return FbInjector.get(getContext());
  }
}
