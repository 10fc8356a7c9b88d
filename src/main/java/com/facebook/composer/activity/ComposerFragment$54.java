/*
 * Holds only the fragment reference, and each callback is a single forwarding call, so any
 * ordering or state lives in the fragment and the status view.
 */
package com.facebook.composer.activity;

import android.text.SpannableStringBuilder;

import com.facebook.composer.metatext.MinutiaeIcon;

/**
 * Routes meta text taps and updates to the matching fragment pickers and status view.
 */
class ComposerFragment$54
  implements ComposerMetaTextController$Listener
{
  final ComposerFragment fragment;

  ComposerFragment$54(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onPeopleClicked()
  {
    this.fragment.openTagPeople();
  }

  public final void onPlaceClicked()
  {
    this.fragment.openCheckIn();
  }

  public final void onMinutiaeClicked()
  {
    this.fragment.showMinutiaePicker();
  }

  /**
   * The hasMinutiae flag travels with the text in the same call and is not checked here.
   */
  public final void onMetaTextChanged(SpannableStringBuilder metaText, boolean hasMinutiae)
  {
    this.fragment.statusView.setMetaText(metaText, hasMinutiae);
  }

  /**
   * Unlike the other updates, clearing goes to the fragment rather than straight to the status
   * view.
   */
  public final void onMetaTextCleared()
  {
    this.fragment.onMetaTextCleared();
  }

  public final void onMinutiaeIconChanged(MinutiaeIcon minutiaeIcon)
  {
    this.fragment.statusView.setMinutiaeIcon(minutiaeIcon);
  }
}
