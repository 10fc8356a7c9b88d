/*
 * Offers three names for one null-preserving conversion from a list to an immutable list.
 */
package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Turns the lists that GraphQL models read from parcels and flat buffers into immutable lists. A
 * null list stays null, so each model's getter decides what a missing list reads as.
 */
public final class ImmutableListHelper {
  private ImmutableListHelper() {
  }

  @Nullable
  public static <T> ImmutableList<T> toImmutableList(@Nullable List<? extends T> list) {
    // E.g. null gives null, and [a, b] gives an immutable [a, b]; Guava's copyOf throws
    // NullPointerException if the list holds a null element.
    return list == null ? null : ImmutableList.<T>copyOf(list);
  }

  /** Same as toImmutableList; the models call it under this name too. */
  @Nullable
  public static <T> ImmutableList<T> copyOf(@Nullable List<? extends T> list) {
    return toImmutableList(list);
  }

  /** Same as toImmutableList; the models call it under this name too. */
  @Nullable
  public static <T> ImmutableList<T> fromList(@Nullable List<? extends T> list) {
    return toImmutableList(list);
  }
}
