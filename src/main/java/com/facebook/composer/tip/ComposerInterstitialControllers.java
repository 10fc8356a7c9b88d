/*
 * Ties each composer interstitial to its id, to a preference key derived from that id under the
 * composer prefix, and to its controller class. Controllers look themselves up with
 * forControllerClass(getClass()) to get their id and key, so every such class must be listed here,
 * or the lookup throws.
 */
package com.facebook.composer.tip;

import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.prefs.shared.PrefKey;

/**
 * The composer's tips that the interstitial manager chooses among: each with its interstitial id,
 * the preference that remembers that the viewer has seen it, and its controller class.
 */
public enum ComposerInterstitialControllers {
  AUDIENCE_TYPEAHEAD_NUX("composer_audience_typeahead_nux", AudienceTypeaheadNuxBubbleInterstitialController.class),
  AUDIENCE_TYPEAHEAD_SHARE_NUX("composer_audience_typeahead_share_nux", AudienceTypeaheadShareNuxBubbleInterstitialController.class),
  MINUTIAE_RESHARE_NUX("composer_minutiae_reshare_nux", MinutiaeNuxBubbleInterstitialController.class),
  RIDGE_NUX("composer_ridge_nux", RidgeNuxBubbleInterstitialController.class),
  STICKY_GUARDRAIL("composer_sticky_guardrail", StickyGuardrailInterstitialController.class),
  PUBLISH_MODE_SELECTOR_NUX("composer_publish_mode_selector_nux", PublishModeSelectorNuxBubbleInterstitialController.class);

  public final String interstitialId;
  public final PrefKey prefKey;
  public final Class<? extends InterstitialController> controllerClass;

  ComposerInterstitialControllers(String interstitialId, Class<? extends InterstitialController> controllerClass) {
    this.interstitialId = interstitialId;
    // The key is the composer pref prefix extended by the interstitial id, so each entry's seen
    // state is kept apart only as long as the ids differ.
    this.prefKey = ComposerPrefKeys.PREFIX.extend(interstitialId);
    this.controllerClass = controllerClass;
  }

  /** The entry of the controller class; IllegalArgumentException for a class that is none of them. */
  public static ComposerInterstitialControllers forControllerClass(Class<?> controllerClass) {
    // A linear scan comparing classes by identity. A subclass of a listed controller matches
    // nothing, because getClass returns the runtime class; if a class were listed twice, the first
    // entry would win.
    for (ComposerInterstitialControllers entry : values()) {
      if (entry.controllerClass == controllerClass) {
        return entry;
      }
    }
    throw new IllegalArgumentException("Not a composer interstitial controller: " + controllerClass);
  }
}
