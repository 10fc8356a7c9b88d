/*
 * isEmpty treats null like an empty collection, and isNotEmpty is its exact negation, so a null
 * collection is never "not empty".
 */
package com.facebook.common.util;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Null-safe checks on collections.
 */
public final class CollectionUtil {
  private CollectionUtil() {
  }

  public static boolean isEmpty(@Nullable Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  public static boolean isNotEmpty(@Nullable Collection<?> collection) {
    return !isEmpty(collection);
  }
}
