/*
 * getKeyboardLayout looks for the id first under the fragment's root view, then across the whole
 * activity, and returns a match only if it is a CustomKeyboardLayout. Otherwise it appends a new
 * full-width, wrap-height layout to the root, or returns null when the root is missing or is not a
 * ViewGroup.
 */
package com.facebook.common.ui.keyboard;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * Finds the custom keyboard area of a screen: the CustomKeyboardLayout with the id
 * custom_keyboard_layout in the fragment's views or its activity's; a screen without one gets a
 * new one at the end of the fragment's root view.
 */
public class CustomKeyboardHelper {
  private static final CustomKeyboardHelper INSTANCE = new CustomKeyboardHelper();

  public static CustomKeyboardHelper getInstance() {
    return INSTANCE;
  }

  @Nullable
  public static CustomKeyboardLayout getKeyboardLayout(Fragment fragment) {
    View root = fragment.getView();
    // A fragment whose view is not yet created has a null root and is searched through its
    // activity only.
    View found = root == null ? null : root.findViewById(R.id.custom_keyboard_layout);
    Activity activity = fragment.getActivity();
    if (found == null && activity != null) {
      found = activity.findViewById(R.id.custom_keyboard_layout);
    }
    if (found instanceof CustomKeyboardLayout) {
      return (CustomKeyboardLayout) found;
    }
    if (!(root instanceof ViewGroup)) {
      return null;
    }
    CustomKeyboardLayout layout = new CustomKeyboardLayout(root.getContext());
    // Setting the id lets the next call find this layout instead of adding another.
    layout.setId(R.id.custom_keyboard_layout);
    ((ViewGroup) root).addView(layout, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }
}
