/*
 * Holds an immutable copy of the given menu item ids, so later changes to the caller's iterable
 * don't reach it; ImmutableList.copyOf rejects null elements.
 */
package com.facebook.ipc.media;

import com.google.common.collect.ImmutableList;

/**
 * Which items the media gallery's menu offers, in order, by menu item id; each app provides its
 * own.
 */
public class MediaGalleryMenuOptions {
  private final ImmutableList<Integer> itemIds;

  public MediaGalleryMenuOptions(Iterable<Integer> itemIds) {
    this.itemIds = ImmutableList.copyOf(itemIds);
  }

  public final ImmutableList<Integer> getItemIds() {
    return itemIds;
  }
}
