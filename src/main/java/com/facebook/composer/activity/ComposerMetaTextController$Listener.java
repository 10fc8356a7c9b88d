/*
 * Callbacks driven by the meta text controller: on each rebuild the text callback fires before the
 * icon callback, and the cleared callback only after text had been shown.
 */
package com.facebook.composer.activity;

import android.text.SpannableStringBuilder;

import com.facebook.composer.metatext.MinutiaeIcon;

/**
 * Told by the composer's meta text (the "with people at a place, feeling ..." line) when one of
 * its parts is tapped and when the text or its minutiae icon changes.
 */
public interface ComposerMetaTextController$Listener {
  void onPeopleClicked();

  void onPlaceClicked();

  void onMinutiaeClicked();

  void onMetaTextChanged(SpannableStringBuilder metaText, boolean hasMinutiae);

  void onMetaTextCleared();

  /**
   * Receives null when the composition has no minutiae.
   */
  void onMinutiaeIconChanged(MinutiaeIcon icon);
}
