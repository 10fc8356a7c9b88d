/*
 * Per-list state of one position; getInstance ignores the injector and returns a new animator each
 * time.
 */
package com.facebook.ui.animations;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Keeps, for one list, the lowest row position that has come into view and been animated in so far.
 */
public class ListViewEntryAnimator {
  /**
   * -1 means no row has been animated yet; reset returns to it.
   */
  private int lastAnimatedPosition = -1;

  @Inject
  public ListViewEntryAnimator() {
  }

  /** A new animator for each list, as each tracks its own rows. */
  public static ListViewEntryAnimator getInstance(InjectorLike injector) {
    return new ListViewEntryAnimator();
  }

  /** Forgets the rows shown, so that the list's rows animate in again, e.g. for new contents. */
  public void reset() {
    lastAnimatedPosition = -1;
  }
}
