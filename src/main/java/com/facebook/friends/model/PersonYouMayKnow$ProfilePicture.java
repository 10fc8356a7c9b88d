/*
 * Immutable uri wrapper with null-aware value equality, usable as a map key.
 */
package com.facebook.friends.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

/**
 * The suggested person's profile picture, read from JSON as an object with its uri.
 */
public class PersonYouMayKnow$ProfilePicture {
  @JsonProperty("uri")
  public final String uri;

  /**
   * Private no-argument constructor for Jackson; uri stays null when the JSON has none.
   */
  private PersonYouMayKnow$ProfilePicture() {
    this.uri = null;
  }

  /**
   * The byte argument is ignored; it only lets PersonYouMayKnow reach this constructor.
   */
  PersonYouMayKnow$ProfilePicture(String uri, byte unused) {
    this.uri = uri;
  }

  @Override
  public boolean equals(Object obj) {
    // Objects.equal treats two null uris as equal, so two pictures without a uri match.
    return obj instanceof PersonYouMayKnow$ProfilePicture
        && Objects.equal(uri, ((PersonYouMayKnow$ProfilePicture) obj).uri);
  }

  @Override
  public int hashCode() {
    // Null-safe hash, consistent with equals for a null uri.
    return Objects.hashCode(uri);
  }

  @Override
  public String toString() {
    // Prints the bare uri, or the text "null" when there is none.
    return String.valueOf(uri);
  }
}
