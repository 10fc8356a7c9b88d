/*
 * Holds one query result: a single optional taggable-objects connection. An instance comes from a
 * builder, from a Parcel, or from JSON through the deserializer and serializer named in the
 * annotations. After construction the field never changes, so parcel writes, clones and visitor
 * walks all see the same child. writeToParcel and the Parcel constructor must stay in step,
 * because the parcel carries nothing but that one child.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Result of the taggable-suggestions-at-place query: the activity's taggable objects there.
 */
@JsonDeserialize(using = FetchTaggableObjectGraphQLModels_FetchTaggableSuggestionsAtPlaceQueryModelDeserializer.class)
@JsonSerialize(using = FetchTaggableObjectGraphQLModels_FetchTaggableSuggestionsAtPlaceQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  /**
   * Android uses this to rebuild instances from a Parcel; createFromParcel hands over to the
   * private Parcel constructor below.
   */
  public static final Parcelable.Creator<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> CREATOR = new Parcelable.Creator<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel>() {
    @Override
    public FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel createFromParcel(Parcel parcel) {
      return new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel(parcel);
    }

    @Override
    public FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel[] newArray(int size) {
      return new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel[size];
    }
  };

  /**
   * May be null, for example when the JSON has no "taggable_objects" key or a builder never set
   * it. Every reader below checks for null or passes it through.
   */
  @JsonProperty("taggable_objects")
  @Nullable
  final FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel taggableObjects;

  /**
   * Builds from an empty builder, so taggableObjects starts as null.
   */
  private FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel() {
    this(new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder());
  }

  /**
   * Copies the builder's reference as it is; changing the builder afterwards does not change this
   * model.
   */
  FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel(FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder builder) {
    this.taggableObjects = builder.taggableObjects;
  }

  /**
   * Reads the one value that writeToParcel writes. The field type's class loader is passed so that
   * the nested Parcelable can be found. A null written by writeParcelable reads back as null.
   */
  private FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel(Parcel parcel) {
    this.taggableObjects = (FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel) parcel.readParcelable(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel.class.getClassLoader());
  }

  @Nullable
  public final FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel getTaggableObjects() {
    return this.taggableObjects;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTaggableObjectGraphQLModels_FetchTaggableSuggestionsAtPlaceQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Matches the node(<activity_id>) root in the query text.
    return GraphQLObjectType$ObjectType.TaggableActivity;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The only data in the parcel. Adding a field means writing it here and reading it in the
    // Parcel constructor, in the same order.
    parcel.writeParcelable(this.taggableObjects, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same taggableObjects instance.
      // Sharing is fine here because the field is final.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot happen in practice, because the class implements Cloneable.
      throw new AssertionError(e);
    }
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The child is visited only when visit returns true for this model. A null child is skipped,
    // so a result with no taggable objects ends the walk here.
    if (visitor.visit(this) && this.taggableObjects != null) {
      this.taggableObjects.accept(visitor);
    }
  }
}
