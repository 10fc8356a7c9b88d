/*
 * Immutable count with value equality, so two instances holding the same number are
 * interchangeable as map keys.
 */
package com.facebook.friends.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How many friends the viewer and the suggested person share, read from JSON as an object with
 * its count.
 */
public class PersonYouMayKnow$MutualFriendCount {
  @JsonProperty("count")
  public final int count;

  /**
   * Private no-argument constructor for Jackson; count stays 0 when the JSON has none.
   */
  private PersonYouMayKnow$MutualFriendCount() {
    this.count = 0;
  }

  /**
   * The byte argument is ignored; it only lets PersonYouMayKnow reach this constructor.
   */
  PersonYouMayKnow$MutualFriendCount(int count, byte unused) {
    this.count = count;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof PersonYouMayKnow$MutualFriendCount
        && count == ((PersonYouMayKnow$MutualFriendCount) obj).count;
  }

  @Override
  public int hashCode() {
    // Equal objects have equal counts, so the count itself is a consistent hash.
    return count;
  }

  @Override
  public String toString() {
    // Prints only the number, so a count of 12 shows as "12".
    return String.valueOf(count);
  }
}
