/*
 * Holds a taggable activity's legacy id, present participle and six preview templates, one for
 * each mix of tagged people and place, and converts them to and from the GraphQLTaggableActivity
 * model. Instances come from JSON through the generated deserializer, from a Parcel, or from
 * fromGraphQLTaggableActivity. toGraphQLTaggableActivity goes the other way and carries only these
 * eight fields. writeToParcel and the parcel constructor share one field order, and accept visits
 * only the six templates, since the two strings are not models.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLTaggableActivity;
import com.facebook.graphql.model.GraphQLTaggableActivity$Builder;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A taggable activity with the templates that phrase a post which uses it (with no one tagged,
 * with people, at a place, ...), as the MinutiaeTaggableActivityPreviewTemplateFields fragment
 * reads it.
 */
@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityPreviewTemplateFieldsModelDeserializer.class)
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  /**
   * An anonymous creator nested in this class, so it can call the private parcel constructor
   * directly.
   */
  public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel>() {
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel createFromParcel(Parcel parcel) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel(parcel);
    }

    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel[] newArray(int size) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel[size];
    }
  };

  /**
   * Each field is final and set once by one of three constructors; none of them checks for or
   * replaces null.
   */
  @JsonProperty("legacy_api_id") @Nullable final String legacyApiId;
  @JsonProperty("present_participle") @Nullable final String presentParticiple;
  /**
   * The parcel stores these six templates by position, not by name, so reordering the reads or the
   * writes without the other swaps one template for another.
   */
  @JsonProperty("preview_template_no_tags") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateNoTags;
  @JsonProperty("preview_template_with_person") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateWithPerson;
  @JsonProperty("preview_template_with_people") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateWithPeople;
  @JsonProperty("preview_template_at_place") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateAtPlace;
  @JsonProperty("preview_template_with_person_at_place") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateWithPersonAtPlace;
  @JsonProperty("preview_template_with_people_at_place") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel previewTemplateWithPeopleAtPlace;

  /**
   * Leaves all eight fields null, the same state as an activity in which every field is absent.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel() {
    this.legacyApiId = null;
    this.presentParticiple = null;
    this.previewTemplateNoTags = null;
    this.previewTemplateWithPerson = null;
    this.previewTemplateWithPeople = null;
    this.previewTemplateAtPlace = null;
    this.previewTemplateWithPersonAtPlace = null;
    this.previewTemplateWithPeopleAtPlace = null;
  }

  /**
   * Reads in exactly the order writeToParcel writes: two strings, then the templates from no-tags
   * to people-at-place.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel(Parcel parcel) {
    this.legacyApiId = parcel.readString();
    this.presentParticiple = parcel.readString();
    // Each read uses the template class's loader and returns null for a slot that was written as
    // null.
    this.previewTemplateNoTags = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
    this.previewTemplateWithPerson = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
    this.previewTemplateWithPeople = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
    this.previewTemplateAtPlace = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
    this.previewTemplateWithPersonAtPlace = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
    this.previewTemplateWithPeopleAtPlace = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class.getClassLoader());
  }

  /**
   * Private, so callers go through fromGraphQLTaggableActivity and its null check. The activity
   * itself is not stored; each value is read from it once.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel(GraphQLTaggableActivity activity) {
    this.legacyApiId = activity.getLegacyApiId();
    this.presentParticiple = activity.getPresentParticiple();
    // Each template goes through fromLegacyTemplate on its own, so what a null legacy template
    // becomes is up to that method.
    this.previewTemplateNoTags = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateNoTags());
    this.previewTemplateWithPerson = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateWithPerson());
    this.previewTemplateWithPeople = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateWithPeople());
    this.previewTemplateAtPlace = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateAtPlace());
    this.previewTemplateWithPersonAtPlace = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateWithPersonAtPlace());
    this.previewTemplateWithPeopleAtPlace = MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.fromLegacyTemplate(activity.getPreviewTemplateWithPeopleAtPlace());
  }

  /** Null for a null activity. */
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel fromGraphQLTaggableActivity(@Nullable GraphQLTaggableActivity activity) {
    // Static entry point; it never passes null to the constructor.
    return activity == null ? null : new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel(activity);
  }

  /**
   * Builds a new activity holding only these eight values; any other field of
   * GraphQLTaggableActivity is left unset in the builder.
   */
  public final GraphQLTaggableActivity toGraphQLTaggableActivity() {
    // Each template is checked for null first, because toLegacyTemplate is an instance method; a
    // null template stays null in the result.
    return new GraphQLTaggableActivity$Builder()
        .setLegacyApiId(legacyApiId)
        .setPresentParticiple(presentParticiple)
        .setPreviewTemplateNoTags(previewTemplateNoTags == null ? null : previewTemplateNoTags.toLegacyTemplate())
        .setPreviewTemplateWithPerson(previewTemplateWithPerson == null ? null : previewTemplateWithPerson.toLegacyTemplate())
        .setPreviewTemplateWithPeople(previewTemplateWithPeople == null ? null : previewTemplateWithPeople.toLegacyTemplate())
        .setPreviewTemplateAtPlace(previewTemplateAtPlace == null ? null : previewTemplateAtPlace.toLegacyTemplate())
        .setPreviewTemplateWithPersonAtPlace(previewTemplateWithPersonAtPlace == null ? null : previewTemplateWithPersonAtPlace.toLegacyTemplate())
        .setPreviewTemplateWithPeopleAtPlace(previewTemplateWithPeopleAtPlace == null ? null : previewTemplateWithPeopleAtPlace.toLegacyTemplate())
        .build();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Strings first, then templates: this order is the parcel format.
    parcel.writeString(legacyApiId);
    parcel.writeString(presentParticiple);
    // writeParcelable records each template's class name before its contents, or a null marker,
    // and readParcelable needs that to rebuild it.
    parcel.writeParcelable(previewTemplateNoTags, flags);
    parcel.writeParcelable(previewTemplateWithPerson, flags);
    parcel.writeParcelable(previewTemplateWithPeople, flags);
    parcel.writeParcelable(previewTemplateAtPlace, flags);
    parcel.writeParcelable(previewTemplateWithPersonAtPlace, flags);
    parcel.writeParcelable(previewTemplateWithPeopleAtPlace, flags);
  }

  /**
   * Reports TaggableActivity, the same tag the full taggable activity model uses.
   */
  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TaggableActivity;
  }

  @Override
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static map directly.
    return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityPreviewTemplateFieldsModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  /** The fields are immutable, so the copy shares them. */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Cloneable is implemented, so super.clone will not throw here.
    return super.clone();
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // If visit returns false, no template is visited; otherwise each non-null template is visited
    // in field order.
    if (visitor.visit(this)) {
      if (previewTemplateNoTags != null) {
        previewTemplateNoTags.accept(visitor);
      }
      if (previewTemplateWithPerson != null) {
        previewTemplateWithPerson.accept(visitor);
      }
      if (previewTemplateWithPeople != null) {
        previewTemplateWithPeople.accept(visitor);
      }
      if (previewTemplateAtPlace != null) {
        previewTemplateAtPlace.accept(visitor);
      }
      if (previewTemplateWithPersonAtPlace != null) {
        previewTemplateWithPersonAtPlace.accept(visitor);
      }
      if (previewTemplateWithPeopleAtPlace != null) {
        previewTemplateWithPeopleAtPlace.accept(visitor);
      }
    }
  }
}
