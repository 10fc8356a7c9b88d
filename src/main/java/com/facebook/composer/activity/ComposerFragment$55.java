/*
 * Marks the first layout of the status text, both as an analytics event tagged with the
 * composition's session id and as a performance marker.
 */
package com.facebook.composer.activity;

import android.view.ViewTreeObserver;

import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;

/**
 * Logs text-ready at most once. The listener removes itself after the first global layout.
 */
class ComposerFragment$55
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final ComposerFragment fragment;

  ComposerFragment$55(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onGlobalLayout()
  {
    this.fragment.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_TEXT_READY, this.fragment.composerState.composition.getSessionId());
    this.fragment.performanceLogger.markTextReady();
    // Removal comes after both logs, so the first layout still records them, and later layouts no
    // longer reach this method.
    this.fragment.statusView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
