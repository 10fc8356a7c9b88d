/*
 * Keeps at most one view; binding replaces any earlier view without dropping it, and identity
 * decides both unbinding and isCurrentView.
 */
package com.facebook.presenter;

import android.view.View;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * Drives one view at a time: takeView binds a view and calls onViewAttached, dropView unbinds it
 * again when it is the bound one. Subclasses read the bound view with getView.
 */
public abstract class ViewPresenter<V extends View> {
  @Nullable private V view;

  @SuppressWarnings("unchecked")
  public void takeView(Object view) {
    // The cast is unchecked and erased, so a view of the wrong type is not caught here but only
    // where a V is used later.
    this.view = (V) view;
    onViewAttached();
  }

  /** Unbinds the view if it is the one bound; another view is left alone. */
  public void dropView(Object view) {
    if (this.view == view) {
      this.view = null;
    }
  }

  protected final Optional<V> getView() {
    return Optional.fromNullable(view);
  }

  protected final boolean isCurrentView(@Nullable V candidate) {
    return candidate != null && candidate == view;
  }

  /** Called after a view is bound; the bound view is available through getView. */
  protected void onViewAttached() {
  }
}
