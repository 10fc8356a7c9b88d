/*
 * Holds one user's profile as immutable fields and maps it to and from JSON with Jackson. The
 * fields themselves, under their JsonProperty names, are what is written and read, and getters are
 * ignored, so derived values such as getKey() never appear in the JSON. Reading goes through the
 * annotated constructor, and unknown JSON properties are skipped.
 */
package com.facebook.user.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A Facebook user as the app keeps them, e.g. the logged-in user's stored profile.
 */
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class User {
  @JsonProperty("id") private final String id;
  @JsonProperty("name") private final Name name;
  @Nullable @JsonProperty("localized_name") private final String localizedName;
  @Nullable @JsonProperty("fallback_name") private final String fallbackName;
  @Nullable @JsonProperty("picture_url") private final String pictureUrl;
  @JsonProperty("is_employee") private final boolean employee;

  @JsonCreator
  public User(
      @JsonProperty("id") String id,
      @Nullable @JsonProperty("name") Name name,
      @Nullable @JsonProperty("localized_name") String localizedName,
      @Nullable @JsonProperty("fallback_name") String fallbackName,
      @Nullable @JsonProperty("picture_url") String pictureUrl,
      @JsonProperty("is_employee") boolean employee) {
    this.id = id;
    // A missing name is replaced here, so getName() never returns null; every other nullable field
    // is kept as null.
    this.name = name != null ? name : new Name(null);
    this.localizedName = localizedName;
    this.fallbackName = fallbackName;
    this.pictureUrl = pictureUrl;
    this.employee = employee;
  }

  public final String getId() {
    return id;
  }

  /**
   * Builds a new UserKey on each call; keys built from the same id are still equal, because
   * UserKey compares by id.
   */
  public final UserKey getKey() {
    return UserKey.fromFbId(id);
  }

  public final UserKey getUserKey() {
    return getKey();
  }

  public final Name getName() {
    return name;
  }

  /**
   * The name written in the user's own script, e.g. for Japanese, Korean or Chinese readers.
   */
  @Nullable
  public final String getLocalizedName() {
    return localizedName;
  }

  public final boolean hasFallbackName() {
    // True exactly when getFallbackName() would return a non-null value.
    return fallbackName != null;
  }

  @Nullable
  public final String getFallbackName() {
    return fallbackName;
  }

  @Nullable
  public final String getPictureUrl() {
    return pictureUrl;
  }

  @Nullable
  public final String getProfilePicUrl() {
    // Same value as getPictureUrl(); both read pictureUrl.
    return pictureUrl;
  }

  public final boolean isEmployee() {
    return employee;
  }
}
