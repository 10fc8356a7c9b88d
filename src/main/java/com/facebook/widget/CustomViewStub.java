/*
 * Holds a place in a layout without taking space or drawing, then swaps itself for the real view
 * at the same child index.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An invisible placeholder that puts its real view in its own place in the parent on inflate().
 * The real view is the layout named by android:layout, or what a subclass builds in
 * getInflatedLayout().
 */
public class CustomViewStub extends View {
  private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

  protected final Context context;
  private final int layoutResource;

  public CustomViewStub(Context context) {
    this(context, null);
  }

  public CustomViewStub(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomViewStub(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    // Reads android:layout straight from the attribute set; with no attributes or no such
    // attribute the resource id is 0.
    this.layoutResource =
        attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "layout", 0);
    // GONE takes no layout space and willNotDraw skips drawing, so the stub stays inert until
    // inflated.
    setVisibility(GONE);
    setWillNotDraw(true);
  }

  protected View getInflatedLayout() {
    // Passing the parent without attaching lets the layout's root build layout params for that
    // parent type; inflate() adds it.
    return LayoutInflater.from(context).inflate(layoutResource, (ViewGroup) getParent(), false);
  }

  /**
   * Replaces this stub in its parent with the real view, which takes the stub's layout params;
   * the stub must still be in a parent.
   */
  public final View inflate() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent == null) {
      throw new IllegalStateException("CustomViewStub must have a non-null parent to inflate");
    }
    View view = getInflatedLayout();
    // The index is read before removal, since removing shifts later children down.
    int index = parent.indexOfChild(this);
    parent.removeViewInLayout(this);
    // The stub's own params, such as its size and margins, replace those the inflated root brought
    // from its layout.
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    if (layoutParams != null) {
      parent.addView(view, index, layoutParams);
    } else {
      parent.addView(view, index);
    }
    return view;
  }
}
