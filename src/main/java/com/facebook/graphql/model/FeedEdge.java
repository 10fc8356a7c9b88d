/*
 * getDedupKey may return null, while getFeedUnit carries no nullable mark.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * One entry of a feed list: the unit it holds and the key that tells repeated units apart.
 */
public interface FeedEdge {
  FeedUnit getFeedUnit();

  @Nullable
  String getDedupKey();
}
