/*
 * Assisted factory for NewcomerAudiencePrivacyBubbleController that combines the caller's
 * container and audience educator data provider with a TipSeenTracker obtained through this
 * provider.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;

public class NewcomerAudiencePrivacyBubbleControllerProvider
    extends AbstractAssistedProvider<NewcomerAudiencePrivacyBubbleController> {
  public final NewcomerAudiencePrivacyBubbleController createController(
      @Nonnull ViewGroup viewGroup,
      @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider) {
    // Each call returns a new controller, and the tracker is handed over as a Lazy taken from this
    // provider.
    return new NewcomerAudiencePrivacyBubbleController(
        TipSeenTracker.getLazy(this), viewGroup, audienceEducatorDataProvider);
  }
}
