/*
 * The first getView, inflate or show call inflates the stub and caches the result; later calls
 * return the cached view, so the stub is inflated once.
 */
package com.facebook.widget;

import android.view.View;

import javax.annotation.Nullable;

/**
 * Holds a CustomViewStub and the view it turns into, inflating the stub the first time the view
 * is needed.
 */
public class ViewStubHelper<T extends View> {
  private final CustomViewStub stub;
  @Nullable private T view;

  private ViewStubHelper(CustomViewStub stub) {
    this.stub = stub;
  }

  public static <T extends View> ViewStubHelper<T> of(CustomViewStub stub) {
    return new ViewStubHelper<T>(stub);
  }

  public final boolean isInflated() {
    return view != null;
  }

  public final T inflate() {
    return getView();
  }

  @SuppressWarnings("unchecked")
  public final T getView() {
    if (view == null) {
      // Unchecked cast: T is whatever the caller named at of(), not checked against what the stub
      // inflates.
      view = (T) stub.inflate();
    }
    return view;
  }

  public final void show() {
    getView().setVisibility(View.VISIBLE);
  }

  /** Hides the view; a stub that was never inflated stays as it is. */
  public final void hide() {
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }
}
