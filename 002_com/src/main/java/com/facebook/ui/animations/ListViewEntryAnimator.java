package com.facebook.ui.animations;

import android.view.View;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Animates the rows of a list as they first come into view: each row at a position below the
 * lowest one shown so far fades and slides in once; rows scrolled back to stay as they are until
 * reset.
 */
public class ListViewEntryAnimator {
  private static final long ENTRY_DURATION_MS = 300;

  private int lastAnimatedPosition = -1;

  @Inject
  public ListViewEntryAnimator() {
  }

  /** A new animator for each list, as each tracks its own rows. */
  public static ListViewEntryAnimator getInstance(InjectorLike injector) {
    return new ListViewEntryAnimator();
  }

  /** Call as a row's view is bound at the given position. */
  public void animateEntry(View rowView, int position) {
    if (position <= lastAnimatedPosition) {
      return;
    }
    lastAnimatedPosition = position;
    rowView.setAlpha(0f);
    rowView.setTranslationY(rowView.getResources().getDisplayMetrics().density * 24);
    rowView.animate().alpha(1f).translationY(0f).setDuration(ENTRY_DURATION_MS).start();
  }

  /** Forgets the rows shown, so that the list's rows animate in again, e.g. for new contents. */
  public void reset() {
    lastAnimatedPosition = -1;
  }
}
