/*
 * Reduces a story attachment to its deduplication key and converts between that form, the
 * GraphQLStoryAttachment model and any other implementation of the preview interface. The key is
 * the whole state: the parcel holds only that string, toGraphQLPreview builds an attachment with
 * only the key set, and accept has no children to visit.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The attachment that previews a taggable object in the composer; only its deduplication key is
 * read.
 */
@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_OpenGraphComposerPreviewModelDeserializer.class)
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$OpenGraphComposerPreview, Cloneable {
  /**
   * createFromParcel reads the one string that writeToParcel wrote and passes it straight to the
   * private key constructor.
   */
  public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel>() {
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel createFromParcel(Parcel parcel) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel(parcel.readString());
    }

    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel[] newArray(int size) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel[size];
    }
  };

  @JsonProperty("deduplication_key") @Nullable final String deduplicationKey;

  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel() {
    // The cast selects the String constructor, giving a model with a null key.
    this((String) null);
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel(@Nullable String deduplicationKey) {
    this.deduplicationKey = deduplicationKey;
  }

  /** Null for a null attachment. */
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel fromGraphQLPreview(@Nullable GraphQLStoryAttachment preview) {
    // Only the deduplication key is copied; the attachment's other fields are dropped.
    return preview == null ? null : new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel(preview.getDeduplicationKey());
  }

  /** An instance of this class is returned as is; another implementation is copied. */
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel fromPreviewFields(@Nullable MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$OpenGraphComposerPreview preview) {
    // A null preview also takes this branch, because casting null succeeds, so the method returns
    // null.
    if (preview == null || preview instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel) {
      return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel) preview;
    }
    // Copying through the interface getter keeps only the key, whatever else the other
    // implementation holds.
    return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel(preview.getDeduplicationKey());
  }

  public final GraphQLStoryAttachment toGraphQLPreview() {
    // Makes a new attachment on every call; a null key goes to the builder as it is.
    return new GraphQLStoryAttachment$Builder().setDeduplicationKey(deduplicationKey).build();
  }

  @Override
  @Nullable
  public final String getDeduplicationKey() {
    return deduplicationKey;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // One string is the whole parcel format, and the creator reads exactly one back.
    parcel.writeString(deduplicationKey);
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports StoryAttachment, matching the GraphQLStoryAttachment this model converts to.
    return GraphQLObjectType$ObjectType.StoryAttachment;
  }

  @Override
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_OpenGraphComposerPreviewModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  /** The fields are immutable, so the copy shares them. */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Cloneable is implemented, so super.clone will not throw CloneNotSupportedException here
    // despite the declaration.
    return super.clone();
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The result of visit is ignored, because this model has no child models to descend into.
    visitor.visit(this);
  }
}
