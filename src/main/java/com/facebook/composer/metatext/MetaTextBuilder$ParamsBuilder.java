/*
 * Chained setters fill package-private fields that MetaTextBuilder$Params copies on build. Unset
 * fields keep Java's defaults (null, 0 and false), so a fresh builder gives params with no
 * minutiae, tags, place, links or icon. Each build snapshots the fields at that moment, so the
 * builder can be changed and built again.
 */
package com.facebook.composer.metatext;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.katana.model.FacebookPlace;

/** Collects the parts of a meta text; nothing set gives an empty text. */
public class MetaTextBuilder$ParamsBuilder {
  String taggedName;
  int taggedCount;
  boolean linkify;
  boolean includeIcon;
  FacebookPlace place;
  MinutiaeObject minutiaeObject;
  MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate minutiaeTemplate;

  /** The first tagged person's name. */
  public MetaTextBuilder$ParamsBuilder setTaggedName(String taggedName) {
    // The tags part needs both this name and a count above 0; if either is missing, it is left
    // out.
    this.taggedName = taggedName;
    return this;
  }

  /** How many people are tagged in all. */
  public MetaTextBuilder$ParamsBuilder setTaggedCount(int taggedCount) {
    // Includes the named person: a count of 3 gives the name plus the plural string for 2.
    this.taggedCount = taggedCount;
    return this;
  }

  /** Whether the names are set off as links. */
  public MetaTextBuilder$ParamsBuilder setLinkify(boolean linkify) {
    this.linkify = linkify;
    return this;
  }

  /** Whether the minutiae's icon leads the text (marked by a Uri span). */
  public MetaTextBuilder$ParamsBuilder setIncludeIcon(boolean includeIcon) {
    this.includeIcon = includeIcon;
    return this;
  }

  public MetaTextBuilder$ParamsBuilder setPlace(FacebookPlace place) {
    this.place = place;
    return this;
  }

  public MetaTextBuilder$ParamsBuilder setMinutiaeObject(MinutiaeObject minutiaeObject) {
    this.minutiaeObject = minutiaeObject;
    return this;
  }

  /** The text shown while no minutiae is chosen (e.g. the picker's footer prompt). */
  public MetaTextBuilder$ParamsBuilder setMinutiaeTemplate(
      MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate minutiaeTemplate) {
    this.minutiaeTemplate = minutiaeTemplate;
    return this;
  }

  public MetaTextBuilder$Params build() {
    return new MetaTextBuilder$Params(this);
  }
}
