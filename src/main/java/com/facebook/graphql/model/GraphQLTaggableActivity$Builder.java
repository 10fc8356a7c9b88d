/*
 * Collects values through chained setters and passes itself to the protected
 * GraphQLTaggableActivity constructor in build. The fields are package-private and have no
 * accessors, so code in the same package reads them directly. Every value may be null, nothing is
 * checked, and a field that is never set stays null.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds taggable activities: the verb's ids, its present participle and its preview templates.
 */
public class GraphQLTaggableActivity$Builder {
  @Nullable String legacyApiId;
  @Nullable String presentParticiple;
  /**
   * Six preview template slots, one for each combination of no tags, one person or several people,
   * with or without a place, as the names set out.
   */
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateNoTags;
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPerson;
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeople;
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateAtPlace;
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPersonAtPlace;
  @Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeopleAtPlace;

  /**
   * Each setter overwrites any earlier value and returns this, as in new
   * GraphQLTaggableActivity$Builder().setLegacyApiId(a).setPresentParticiple(p).build().
   */
  public final GraphQLTaggableActivity$Builder setLegacyApiId(@Nullable String legacyApiId) {
    this.legacyApiId = legacyApiId;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPresentParticiple(@Nullable String presentParticiple) {
    this.presentParticiple = presentParticiple;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateNoTags(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateNoTags) {
    this.previewTemplateNoTags = previewTemplateNoTags;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateWithPerson(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPerson) {
    this.previewTemplateWithPerson = previewTemplateWithPerson;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateWithPeople(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeople) {
    this.previewTemplateWithPeople = previewTemplateWithPeople;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateAtPlace(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateAtPlace) {
    this.previewTemplateAtPlace = previewTemplateAtPlace;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateWithPersonAtPlace(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPersonAtPlace) {
    this.previewTemplateWithPersonAtPlace = previewTemplateWithPersonAtPlace;
    return this;
  }

  public final GraphQLTaggableActivity$Builder setPreviewTemplateWithPeopleAtPlace(@Nullable GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeopleAtPlace) {
    this.previewTemplateWithPeopleAtPlace = previewTemplateWithPeopleAtPlace;
    return this;
  }

  public final GraphQLTaggableActivity build() {
    // The builder is passed as it is and is not reset, so it can be changed and built again after
    // this call.
    return new GraphQLTaggableActivity(this);
  }
}
