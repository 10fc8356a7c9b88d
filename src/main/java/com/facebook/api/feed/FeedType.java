/*
 * Identifies one concrete feed as a name plus free-form parameters, with equals and hashCode so
 * the pair can serve as a map key.
 */
package com.facebook.api.feed;

import com.google.common.base.Objects;

/**
 * Which feed is loaded: its name (which also says how it is cached) and the parameters that pick
 * one feed of that name, such as a group's id. Two feed types are the same feed when both match.
 */
public class FeedType {

  private final Object valueParams;
  private final FeedType$Name name;

  public FeedType(Object valueParams, FeedType$Name name) {
    this.valueParams = valueParams;
    this.name = name;
  }

  public final FeedType$Name getName() {
    return name;
  }

  /** What the feed is of, e.g. the group id of a group's feed. */
  public final Object getValueParams() {
    return valueParams;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof FeedType)) {
      return false;
    }
    FeedType that = (FeedType) other;
    // Objects.equal handles null, so two feed types with the same name and null params are equal.
    // Two group feeds of one group match only if valueParams defines its own equals.
    return Objects.equal(name, that.name) && Objects.equal(valueParams, that.valueParams);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the equals and hashCode contract
    // for use as a key.
    return Objects.hashCode(name, valueParams);
  }

  @Override
  public String toString() {
    // For example, the news feed with null params prints "news_feed:null".
    return name + ":" + valueParams;
  }
}
