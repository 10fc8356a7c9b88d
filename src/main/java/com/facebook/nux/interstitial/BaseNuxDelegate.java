/*
 * Default show-once policy for a nux bubble, backed by the interstitial tracker. shouldShow reads
 * the last shown time recorded under getNuxId, and markShown records a new one. NuxBubbleManager
 * calls shouldShow before it shows the bubble and markShown after, so by default the bubble is
 * shown only while no time has been recorded for the id.
 */
package com.facebook.nux.interstitial;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Decides whether a nux bubble is shown: by default once, the first time its trigger comes. The
 * bubble's manager marks it shown when it puts it on screen; the interstitial tracker keeps that
 * in the preferences under the delegate's id. Subclasses add their own conditions around
 * shouldShow.
 */
public class BaseNuxDelegate {
  /**
   * These dependencies are not read in this class; they are kept protected for subclasses.
   */
  protected final ObjectMapper objectMapper;
  protected final FbErrorReporter errorReporter;
  protected final FbSharedPreferences sharedPreferences;
  protected final InterstitialManager interstitialManager;
  protected final Clock clock;

  public BaseNuxDelegate(ObjectMapper objectMapper, FbErrorReporter errorReporter,
      FbSharedPreferences sharedPreferences, InterstitialManager interstitialManager, Clock clock) {
    this.objectMapper = objectMapper;
    this.errorReporter = errorReporter;
    this.sharedPreferences = sharedPreferences;
    this.interstitialManager = interstitialManager;
    this.clock = clock;
  }

  /** The id under which the bubble's showing is recorded; one per delegate class. */
  public String getNuxId() {
    // Uses the runtime class, so each subclass gets its own id and all instances of one class
    // share a record.
    return getClass().getName();
  }

  public boolean shouldShow(InterstitialTrigger interstitialTrigger) {
    // A last shown time of 0 counts as never shown; any recorded time hides the bubble. The
    // trigger is not read here.
    return interstitialManager.getTracker().getLastShownTime(getNuxId()) == 0L;
  }

  /** Called by the bubble's manager when the bubble is shown. */
  public void markShown() {
    interstitialManager.getTracker().markShown(getNuxId());
  }
}
