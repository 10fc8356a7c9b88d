/*
 * Built only through TaggingFeatureConfig$Builder, whose values the constructor copies one by one;
 * every field is final.
 */
package com.facebook.tagging.abtest;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * The tagging experiment's settings: how many characters start suggestions (after "@" and
 * without it), their order and number, and which extra people are suggested.
 */
@Immutable
public class TaggingFeatureConfig {
  public final int minCharsWithAt;
  public final int minCharsWithoutAt;
  /**
   * Null when setSortBy was never called or was called with null.
   */
  @Nullable public final TaggingFeatureConfig$SortBy sortBy;
  public final int maxResults;
  public final boolean showSearchResults;
  public final boolean commentAuthorsOnTop;
  /**
   * Private, unlike the other settings, so it is read only through isGroupMembersEnabled.
   */
  private final boolean showGroupMembers;

  /**
   * Package-private, so code outside this package gets a config only from the builder.
   */
  TaggingFeatureConfig(TaggingFeatureConfig$Builder builder) {
    this.minCharsWithAt = builder.minCharsWithAt;
    this.minCharsWithoutAt = builder.minCharsWithoutAt;
    this.sortBy = builder.sortBy;
    this.maxResults = builder.maxResults;
    this.showSearchResults = builder.showSearchResults;
    this.commentAuthorsOnTop = builder.commentAuthorsOnTop;
    this.showGroupMembers = builder.showGroupMembers;
  }

  /** Whether the members of the group a post is in are suggested too. */
  public final boolean isGroupMembersEnabled() {
    return showGroupMembers;
  }
}
