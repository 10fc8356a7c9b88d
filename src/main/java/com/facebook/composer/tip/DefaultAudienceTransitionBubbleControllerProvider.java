/*
 * Creates a new controller on each call from the views and data providers the caller passes in.
 * The TipSeenTracker is a lazy reference obtained through this provider, so it is only fetched
 * when the tooltip first uses it.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;

/**
 * Assisted factory: the caller gives the container and the composer's data providers.
 */
public class DefaultAudienceTransitionBubbleControllerProvider
    extends AbstractAssistedProvider<DefaultAudienceTransitionBubbleController> {
  public final DefaultAudienceTransitionBubbleController create(
      @Nonnull ViewGroup container,
      @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      @Nonnull ComposerDataProviders$PrivacyDataProvider privacyDataProvider) {
    return new DefaultAudienceTransitionBubbleController(
        TipSeenTracker.getLazy(this), container, audienceEducatorDataProvider, privacyDataProvider);
  }
}
