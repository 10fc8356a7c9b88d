/*
 * Sizes itself to its largest visible child plus padding and places every visible child at the
 * padded top-left, so children overlap as in a frame.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewGroup that inflates its own content and stacks its children at its padded top-left
 * corner, each at its measured size; subclasses that need another arrangement override onLayout.
 */
public class CustomViewGroup extends ViewGroup {
  public CustomViewGroup(Context context) {
    super(context);
  }

  public CustomViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  public <T extends View> T getView(int id) {
    return CustomViewUtils.getView(this, id);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // GONE children are neither measured nor placed, so they take no space.
      if (child.getVisibility() == GONE) {
        continue;
      }
      // measureChild takes this view's padding out of the parent's specs before measuring the
      // child.
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = Math.max(width, child.getMeasuredWidth());
      height = Math.max(height, child.getMeasuredHeight());
    }
    width += getPaddingLeft() + getPaddingRight();
    height += getPaddingTop() + getPaddingBottom();
    // Example: visible children 80x40 and 60x90 with 10 px padding on every side give 100x110; an
    // AT_MOST width of 90 resolves the width to 90, and an EXACTLY spec wins outright.
    setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      // Margins are ignored; only padding offsets the children.
      child.layout(getPaddingLeft(), getPaddingTop(),
          getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
    }
  }
}
