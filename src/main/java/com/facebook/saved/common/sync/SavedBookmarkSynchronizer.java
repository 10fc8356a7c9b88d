/*
 * Singleton that posts a saved-items-changed event on the bookmark event bus each time sync is
 * called; besides the bus it keeps no state.
 */
package com.facebook.saved.common.sync;

import com.facebook.bookmark.eventbus.BookmarkEventBus;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the viewer's Saved bookmark in step with the server: after an item is saved or unsaved,
 * sync() tells the bookmark subscribers that the saved items changed, so they load them again.
 */
@Singleton
public class SavedBookmarkSynchronizer {
  private static volatile SavedBookmarkSynchronizer instance;

  private final BookmarkEventBus bookmarkEventBus;

  @Inject
  public SavedBookmarkSynchronizer(BookmarkEventBus bookmarkEventBus) {
    this.bookmarkEventBus = bookmarkEventBus;
  }

  public static SavedBookmarkSynchronizer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SavedBookmarkSynchronizer.class) {
        // Double-checked locking on the volatile field; with a null injector the instance stays
        // unset and null is returned.
        if (instance == null && injector != null) {
          instance = new SavedBookmarkSynchronizer(BookmarkEventBus.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public final void sync() {
    // A fresh event per call, so two sync calls post two events.
    bookmarkEventBus.post(new SavedBookmarkSynchronizer$SavedItemsChangedEvent());
  }
}
