/*
 * Holds the photo nodes of one slide as a nullable immutable list, reported as the
 * GreetingCardSlidePhotosConnection GraphQL type. It comes from JSON through the named
 * deserializer, from a builder, or from a Parcel, where the list is written with writeList and
 * read back with readArrayList. The builder path swaps a null list for an empty one, while the
 * Parcel path keeps whatever the list helper returns. accept visits this model first and then, if
 * the visitor agrees, each photo node in list order.
 */
package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Photos, Cloneable {

  /**
   * Android uses this creator to unparcel the model; createFromParcel forwards to the private
   * Parcel constructor and newArray returns an array of nulls.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel[size];
    }
  };

  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel> nodes;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel(Parcel parcel) {
    ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel> defaultNodes = null;
    // readArrayList needs the photo node class loader to rebuild each element, and the helper
    // turns the mutable result into an ImmutableList. The order matches writeList, so a list of
    // three nodes comes back as the same three in the same order.
    defaultNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class.getClassLoader()));

    this.nodes = defaultNodes;
  }

  @Override
  public final int describeContents() {
    // Zero means no file descriptors appear in the parcelled form.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // writeList writes each element by its runtime type, so the element type must itself be
    // writable to a Parcel for this to succeed.
    parcel.writeList(this.nodes);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone shares the same immutable list and node objects as the original.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel() {
    // Starting from an empty builder gives nodes an empty list, not null, through the check in the
    // builder constructor.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$Builder builder) {
    // A null builder list becomes ImmutableList.of(), so a model built this way has a non-null
    // nodes list; for example, an untouched builder yields zero nodes.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is a static field on the generated deserializer and is shared by all instances.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelDeserializer.photosModelFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GreetingCardSlidePhotosConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // When the visitor returns false the photo nodes are skipped; otherwise each one is visited in
    // list order.
    if (visitor.visit(this)) {
      // Needed because the Parcel and JSON paths do not go through the builder constructor's
      // empty-list default.
      if (this.nodes != null) {
        for (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel node : this.nodes) {
          node.accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the throwable unchanged; the return type exists so callers can
    // write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
