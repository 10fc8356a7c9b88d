/*
 * Holds the fetch result unchanged. Callers must handle a null promotionInfo, which the
 * constructor accepts as given.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLPagePostPromotionInfo;

import javax.annotation.Nullable;

/**
 * A boosted post's promotion info as fetched after its campaign is created, for the description of
 * the audience it reaches.
 */
public class FetchBoostedPostTargetingDescriptionResult {
  @Nullable public final GraphQLPagePostPromotionInfo promotionInfo;

  public FetchBoostedPostTargetingDescriptionResult(@Nullable GraphQLPagePostPromotionInfo promotionInfo) {
    this.promotionInfo = promotionInfo;
  }
}
