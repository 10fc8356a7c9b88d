/*
 * Holds optional first, last and display name strings. Jackson fills them from first_name,
 * last_name and display_name through the annotated constructor, and serializes the fields directly
 * because getter detection is off; unknown JSON keys are ignored. The has methods treat null and
 * "" alike as absent, and the two name getters build on them.
 */
package com.facebook.user.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A person's name in its parts; any part may be missing.
 */
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Name {
  @Nullable @JsonProperty("first_name") private final String firstName;
  @Nullable @JsonProperty("last_name") private final String lastName;
  @Nullable @JsonProperty("display_name") private final String displayName;

  @JsonCreator
  public Name(
      @Nullable @JsonProperty("first_name") String firstName,
      @Nullable @JsonProperty("last_name") String lastName,
      @Nullable @JsonProperty("display_name") String displayName) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
  }

  public Name(@Nullable String displayName) {
    this(null, null, displayName);
  }

  @Nullable
  public final String getFirstName() {
    return firstName;
  }

  @Nullable
  public final String getLastName() {
    return lastName;
  }

  /** The display name; a name given only in parts (as TaggingProfiles gives it) reads as them. */
  @Nullable
  public final String getDisplayName() {
    // Falls back to the joined parts only when the display name is absent and at least one part
    // exists; with nothing present, the raw display name is returned, whether it is null or "".
    return hasDisplayName() || (!hasFirstName() && !hasLastName()) ? displayName : getDefinedName();
  }

  public final boolean hasFirstName() {
    return firstName != null && firstName.length() > 0;
  }

  public final boolean hasLastName() {
    return lastName != null && lastName.length() > 0;
  }

  public final boolean hasDisplayName() {
    return displayName != null && displayName.length() > 0;
  }

  /** The display name when there is one, else the first and last names joined; "" with none. */
  public final String getDefinedName() {
    if (hasDisplayName()) {
      return displayName;
    }
    StringBuilder name = new StringBuilder();
    if (hasFirstName()) {
      name.append(firstName);
    }
    if (hasLastName()) {
      // The space is added only after a first name, so a last name "B" alone gives "B", while "A"
      // and "B" together give "A B".
      name.append(name.length() > 0 ? " " : "").append(lastName);
    }
    return name.toString();
  }
}
