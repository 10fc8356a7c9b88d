/*
 * Picks, when the stub is inflated, which of two list layouts replaces it, based on a flag the
 * owner sets beforehand. The flag is read only in getInflatedLayout, so changing it later has no
 * effect on that call's result.
 */
package com.facebook.composer.minutiae.view.stubs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.widget.CustomViewStub;

/**
 * Stands in the picker's layout for its list: with Ridge on, the list sits in a container that
 * can be pulled to refresh the audio suggestions; otherwise it is the plain list.
 */
public class MinutiaeListViewStub extends CustomViewStub {
  /**
   * Defaults to false, so a stub that is never told otherwise builds the plain list.
   */
  private boolean ridgeEnabled;

  public MinutiaeListViewStub(Context context) {
    super(context);
  }

  public MinutiaeListViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Decides which list is built; it must be set before the stub is inflated. */
  public final void setRidgeEnabled(boolean ridgeEnabled) {
    this.ridgeEnabled = ridgeEnabled;
  }

  @Override
  protected View getInflatedLayout() {
    // The parent is passed so the layout's params resolve against it, while false keeps the new
    // view unattached.
    return LayoutInflater.from(context).inflate(
        ridgeEnabled ? R.layout.composer_minutiae_ridge_list_view : R.layout.composer_minutiae_list_view,
        (ViewGroup) getParent(),
        false);
  }
}
