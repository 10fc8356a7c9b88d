/*
 * Each setter stores its value and returns the builder, so calls chain, and a later call to the
 * same setter overwrites an earlier one. build can be called again and gives a new TaggingProfile
 * from the current values each time. It goes through TaggingProfile's package-private full
 * constructor, the only one shown that sets the name forms and the image url.
 */
package com.facebook.tagging.model;

import com.facebook.user.model.Name;

/**
 * Collects the values of a new TaggingProfile; unset values stay null, and the id 0.
 */
public class TaggingProfile$Builder {
  private long id;
  private Name name;
  private String url;
  private TaggingProfile$Type type;
  private String sourceId;
  private String fullName;
  private String lowercaseName;
  private String normalizedName;
  private String imageUrl;

  public final TaggingProfile$Builder setId(long id) {
    this.id = id;
    return this;
  }

  public final TaggingProfile$Builder setName(Name name) {
    this.name = name;
    return this;
  }

  public final TaggingProfile$Builder setUrl(String url) {
    this.url = url;
    return this;
  }

  public final TaggingProfile$Builder setType(TaggingProfile$Type type) {
    this.type = type;
    return this;
  }

  public final TaggingProfile$Builder setSourceId(String sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  public final TaggingProfile$Builder setFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  public final TaggingProfile$Builder setLowercaseName(String lowercaseName) {
    this.lowercaseName = lowercaseName;
    return this;
  }

  public final TaggingProfile$Builder setNormalizedName(String normalizedName) {
    this.normalizedName = normalizedName;
    return this;
  }

  public final TaggingProfile$Builder setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Nothing is checked: a builder that was never set gives a profile with id 0 and every other
   * field null.
   */
  public final TaggingProfile build() {
    return new TaggingProfile(
        id, name, url, type, sourceId, fullName, lowercaseName, normalizedName, imageUrl);
  }
}
