/*
 * Named kinds of feed, each with a fixed cache policy, compared and hashed by their value string
 * alone.
 */
package com.facebook.api.feed;

/**
 * A kind of feed, keyed by its value string (carried in intents as "feed_type_name"), with the
 * cache policy of its stories.
 */
public class FeedType$Name {
  public static final FeedType$Name NEWS_FEED =
      new FeedType$Name("news_feed", FeedType$CachePolicy.DISK_AND_MEMORY_CACHE);
  public static final FeedType$Name TOPIC =
      new FeedType$Name("topic_feed", FeedType$CachePolicy.MEMORY_ONLY_CACHE);
  public static final FeedType$Name HASHTAG =
      new FeedType$Name("hashtag_feed", FeedType$CachePolicy.MEMORY_ONLY_CACHE);

  private final String value;
  private final FeedType$CachePolicy cachePolicy;

  public FeedType$Name(String value, FeedType$CachePolicy cachePolicy) {
    this.value = value;
    this.cachePolicy = cachePolicy;
  }

  public final String getValue() {
    return value;
  }

  public final FeedType$CachePolicy getCachePolicy() {
    return cachePolicy;
  }

  @Override
  public boolean equals(Object other) {
    // Only the value string counts. Two names with the same string but different cache policies
    // are equal, so a name built at runtime for "news_feed" matches NEWS_FEED whatever policy it
    // carries.
    return other instanceof FeedType$Name && value.equals(((FeedType$Name) other).value);
  }

  @Override
  public int hashCode() {
    // Hashes the same field that equals compares, which keeps equal names in the same hash bucket.
    return value.hashCode();
  }

  @Override
  public String toString() {
    // Returns the bare value, which FeedType.toString puts before the colon.
    return value;
  }
}
