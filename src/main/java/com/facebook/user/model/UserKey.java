/*
 * Wraps a user id as a key that compares and hashes by the id and prints it with a FACEBOOK:
 * prefix.
 */
package com.facebook.user.model;

/**
 * Identifies a user: a Facebook user by their id.
 */
public final class UserKey {
  private final String id;

  private UserKey(String id) {
    this.id = id;
  }

  public static UserKey fromFbId(String id) {
    return new UserKey(id);
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    // Dereferences id, as hashCode does, so keys need a non-null id.
    return other instanceof UserKey && ((UserKey) other).id.equals(id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "FACEBOOK:" + id;
  }
}
