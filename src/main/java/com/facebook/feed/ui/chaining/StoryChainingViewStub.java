/*
 * A view stub whose inflated layout is a new HScrollChainingView built from the stub's context;
 * its three constructors only forward to CustomViewStub.
 */
package com.facebook.feed.ui.chaining;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.CustomViewStub;

@Deprecated
public class StoryChainingViewStub extends CustomViewStub {

  public StoryChainingViewStub(Context context) {
    super(context);
  }

  public StoryChainingViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StoryChainingViewStub(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  protected View getInflatedLayout() {
    return new HScrollChainingView(context);
  }
}
