/*
 * Wraps a key path string, with equality, hashing and ordering all based on that string, so keys
 * work in hash maps and sorted sets.
 */
package com.facebook.prefs.shared;

/**
 * The key of one preference: a path such as "/mqtt/config". Keys are built from
 * SharedPrefKeys.ROOT with extend(), and two keys with the same path are equal.
 */
public final class PrefKey implements Comparable<PrefKey> {
  private final String keyString;

  public PrefKey(String keyString) {
    this.keyString = keyString;
  }

  /**
   * This key's path with the given text appended, e.g. ROOT.extend("mqtt/").extend("config").
   */
  public PrefKey extend(String suffix) {
    // Plain concatenation with no separator added: ROOT.extend("a").extend("b") is "/ab".
    return new PrefKey(keyString + suffix);
  }

  public String getKeyString() {
    return keyString;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PrefKey && ((PrefKey) other).keyString.equals(keyString);
  }

  @Override
  public int hashCode() {
    return keyString.hashCode();
  }

  @Override
  public int compareTo(PrefKey other) {
    // Lexicographic String order, so "/a/z" sorts before "/b".
    return keyString.compareTo(other.keyString);
  }

  @Override
  public String toString() {
    return keyString;
  }
}
