package com.facebook.common.util;

import android.view.View;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * Looks up views that a layout may or may not hold.
 */
public final class FindViewUtil {
  private FindViewUtil() {
  }

  /** The view with the id under the root, or null when the layout has none. */
  @SuppressWarnings("unchecked")
  @Nullable
  public static <T extends View> T findOptionalView(View root, int id) {
    return (T) root.findViewById(id);
  }

  /** The view with the id under the root, absent when the layout has none. */
  public static <T extends View> Optional<T> getOptionalView(View root, int id) {
    return Optional.fromNullable(FindViewUtil.<T>findOptionalView(root, id));
  }
}
