/*
 * Lets sideways cards log their events and, when sponsored, their ad impressions through one
 * shared type.
 */
package com.facebook.graphql.model;

/**
 * What a card in a sideways-scrolled unit shows of its item: the tracking codes its events carry
 * and, for an ad, its impression.
 */
public interface ItemListFeedUnitItemViewModel extends FeedTrackable {
  SponsoredImpression getSponsoredImpression();
}
