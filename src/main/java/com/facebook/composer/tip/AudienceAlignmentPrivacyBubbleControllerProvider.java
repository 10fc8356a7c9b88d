/*
 * Builds an AudienceAlignmentPrivacyBubbleController from the caller's container and educator data
 * provider. It passes the tip seen tracker lazily from this provider's injector, so the tracker is
 * resolved only when the controller first uses it.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;

public class AudienceAlignmentPrivacyBubbleControllerProvider
    extends AbstractAssistedProvider<AudienceAlignmentPrivacyBubbleController> {
  public final AudienceAlignmentPrivacyBubbleController create(
      @Nonnull ViewGroup container,
      @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider) {
    return new AudienceAlignmentPrivacyBubbleController(
        TipSeenTracker.getLazy(this),
        container,
        audienceEducatorDataProvider);
  }
}
