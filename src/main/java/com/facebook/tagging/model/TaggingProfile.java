/*
 * An immutable value object: every field is final, set once in a constructor, and returned
 * unchanged by its getter. Only the id is always present; any other field may be null, so callers
 * check before use. equals and hashCode are not overridden, so two profiles with the same id are
 * still different keys in sets and maps.
 */
package com.facebook.tagging.model;

import com.facebook.user.model.Name;

import javax.annotation.Nullable;

/**
 * A profile that can be tagged or mentioned: its id and name, what it is, where its page and
 * picture are, and the forms of its name that typeahead matches against. The source id names
 * the data source that found it, when one did.
 */
public class TaggingProfile {
  /**
   * A primitive, so it is never null; a builder on which setId was never called gives 0.
   */
  private final long id;
  @Nullable private final Name name;
  @Nullable private final String url;
  @Nullable private final TaggingProfile$Type type;
  @Nullable private final String sourceId;
  @Nullable private final String fullName;
  @Nullable private final String lowercaseName;
  @Nullable private final String normalizedName;
  @Nullable private final String imageUrl;

  public TaggingProfile(
      long id,
      @Nullable Name name,
      @Nullable String url,
      @Nullable TaggingProfile$Type type,
      @Nullable String sourceId) {
    // The public constructor leaves fullName, lowercaseName, normalizedName and imageUrl null.
    // Only the package-private constructor, used by TaggingProfile$Builder, can set them.
    this(id, name, url, type, sourceId, null, null, null, null);
  }

  TaggingProfile(
      long id,
      @Nullable Name name,
      @Nullable String url,
      @Nullable TaggingProfile$Type type,
      @Nullable String sourceId,
      @Nullable String fullName,
      @Nullable String lowercaseName,
      @Nullable String normalizedName,
      @Nullable String imageUrl) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.type = type;
    this.sourceId = sourceId;
    this.fullName = fullName;
    this.lowercaseName = lowercaseName;
    this.normalizedName = normalizedName;
    this.imageUrl = imageUrl;
  }

  public final long getId() {
    return id;
  }

  @Nullable
  public final Name getName() {
    return name;
  }

  @Nullable
  public final String getUrl() {
    return url;
  }

  @Nullable
  public final TaggingProfile$Type getType() {
    return type;
  }

  @Nullable
  public final String getSourceId() {
    return sourceId;
  }

  @Nullable
  public final String getFullName() {
    return fullName;
  }

  @Nullable
  public final String getLowercaseName() {
    return lowercaseName;
  }

  @Nullable
  public final String getNormalizedName() {
    return normalizedName;
  }

  @Nullable
  public final String getImageUrl() {
    return imageUrl;
  }
}
