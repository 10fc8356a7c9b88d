package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * What a suggested-page card tells its impression event: its tracking codes and, for an ad, the
 * sponsored data.
 */
public interface SuggestedPageUnitItemViewModel extends FeedTrackable {
  /** Null unless the suggestion is an ad. */
  @Nullable
  GraphQLSponsoredData getSponsoredData();
}
