package com.facebook.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Helpers shared by the app's custom views.
 */
public final class CustomViewUtils {
  private CustomViewUtils() {
  }

  /** The view with the given id under root; a missing view is a layout mistake and fails here. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T getView(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new IllegalStateException("No view with id " + root.getResources().getResourceName(id)
          + " in " + root.getClass().getName());
    }
    return (T) view;
  }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }
}
