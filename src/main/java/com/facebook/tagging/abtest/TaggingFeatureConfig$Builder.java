/*
 * Each setter stores one value and returns the builder, so calls can be chained. Settings never
 * set stay at their defaults: ints 0, booleans false and sortBy null.
 */
package com.facebook.tagging.abtest;

/**
 * Collects the tagging experiment's settings; build() makes the config.
 */
public class TaggingFeatureConfig$Builder {
  /**
   * Package-private, so TaggingFeatureConfig's constructor reads these directly.
   */
  int minCharsWithAt;
  int minCharsWithoutAt;
  TaggingFeatureConfig$SortBy sortBy;
  int maxResults;
  boolean showSearchResults;
  boolean commentAuthorsOnTop;
  boolean showGroupMembers;

  public final TaggingFeatureConfig$Builder setMinCharsWithAt(int minCharsWithAt) {
    this.minCharsWithAt = minCharsWithAt;
    return this;
  }

  public final TaggingFeatureConfig$Builder setMinCharsWithoutAt(int minCharsWithoutAt) {
    this.minCharsWithoutAt = minCharsWithoutAt;
    return this;
  }

  public final TaggingFeatureConfig$Builder setSortBy(TaggingFeatureConfig$SortBy sortBy) {
    this.sortBy = sortBy;
    return this;
  }

  public final TaggingFeatureConfig$Builder setMaxResults(int maxResults) {
    this.maxResults = maxResults;
    return this;
  }

  public final TaggingFeatureConfig$Builder setShowSearchResults(boolean showSearchResults) {
    this.showSearchResults = showSearchResults;
    return this;
  }

  public final TaggingFeatureConfig$Builder setCommentAuthorsOnTop(boolean commentAuthorsOnTop) {
    this.commentAuthorsOnTop = commentAuthorsOnTop;
    return this;
  }

  public final TaggingFeatureConfig$Builder setShowGroupMembers(boolean showGroupMembers) {
    this.showGroupMembers = showGroupMembers;
    return this;
  }

  public final TaggingFeatureConfig build() {
    // The config copies every field, so changing the builder afterwards does not alter a built
    // config, and one builder can build several configs.
    return new TaggingFeatureConfig(this);
  }
}
