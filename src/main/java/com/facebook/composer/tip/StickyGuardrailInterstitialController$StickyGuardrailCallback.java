/*
 * The composer implements this. The first method hands over a privacy option to apply; the second
 * takes no arguments and only signals the end.
 */
package com.facebook.composer.tip;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * Told by the sticky guardrail what the viewer did: accepted the suggested audience, or finished
 * with the guardrail in any way (then its interstitial counts as seen).
 */
public interface StickyGuardrailInterstitialController$StickyGuardrailCallback {
  void onPrivacyOptionChanged(GraphQLPrivacyOption privacyOption);

  void onInterstitialNuxShown();
}
