/*
 * Resolves an overlay parent from a Context: the owner's own root view first, then the activity's
 * android.R.id.content view, else null.
 */
package com.facebook.base.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import javax.annotation.Nullable;

/**
 * Finds the view that overlays of a screen are added to.
 */
public final class FbRootViewUtil {
  private FbRootViewUtil() {
  }

  /**
   * The owner's root view when the context is a FbRootViewOwner that has one, else the content
   * view of the activity; null for a context that is no activity.
   */
  @Nullable
  public static View getRootView(Context context) {
    if (context instanceof FbRootViewOwner) {
      View rootView = ((FbRootViewOwner) context).getRootView();
      // A null from the owner falls through to the activity check instead of being returned.
      if (rootView != null) {
        return rootView;
      }
    }
    if (context instanceof Activity) {
      return ((Activity) context).findViewById(android.R.id.content);
    }
    return null;
  }
}
