/*
 * Wraps a ViewStub so its view is inflated on the first getView call, handed once to an optional
 * runner and cached for every later call.
 */
package com.facebook.widget;

import android.view.View;
import android.view.ViewStub;

import javax.annotation.Nullable;

/**
 * A view kept as a ViewStub until it is first asked for, then inflated once.
 */
public class LazyView<V extends View> {
  private final ViewStub viewStub;
  @Nullable private final LazyView$OnInflateRunner onInflateRunner;
  @Nullable private V view;

  public LazyView(ViewStub viewStub) {
    this(viewStub, null);
  }

  public LazyView(ViewStub viewStub, @Nullable LazyView$OnInflateRunner onInflateRunner) {
    this.viewStub = viewStub;
    this.onInflateRunner = onInflateRunner;
  }

  @SuppressWarnings("unchecked")
  public final V getView() {
    if (view == null) {
      // The cache matters because a ViewStub replaces itself on inflate and cannot inflate again.
      view = (V) viewStub.inflate();
      if (onInflateRunner != null) {
        onInflateRunner.onInflate(view);
      }
    }
    return view;
  }

  public final boolean isInflated() {
    return view != null;
  }
}
