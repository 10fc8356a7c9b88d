/*
 * Immutable model holding a list of node models for one GraphQL connection, built from a Builder,
 * rebuilt from an Android Parcel, or read and written as JSON through the deserializer and
 * serializer named in its annotations. The Parcel path writes the list with writeList, then reads
 * it back with readArrayList using the node class's loader and wraps it as an ImmutableList.
 * Callers read the list through getNodes, which never returns null. accept visits this model first
 * and then walks the visitor down into each node.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel implements PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits, Cloneable {
  /**
   * Creator the Android Parcel system uses to rebuild instances: createFromParcel hands the parcel
   * to the private Parcel constructor, and newArray makes typed arrays of the requested size.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel>() {
    public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel[size];
    }
  };
  /**
   * Marked nullable; the Builder constructor replaces null with the empty list, and getNodes and
   * accept both guard against null.
   */
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> nodes;

  /**
   * Starts from an empty Builder, so the result goes through the Builder constructor and its
   * null-to-empty rule for nodes.
   */
  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel() {
    this(new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$Builder());
  }

  @Override
  @Nonnull
  public final ImmutableList<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> getNodes() {
    // Substitutes the empty list for null so callers can iterate without a check; a model with no
    // nodes reports size 0.
    return nodes == null ? ImmutableList.of() : nodes;
  }

  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel(Parcel parcel) {
    // The node class's loader lets readArrayList resolve the node model types written by
    // writeToParcel; this read must stay in step with the single writeList there.
    this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // This is the only field written; any added field must be written here and read in the Parcel
    // constructor in the same order.
    parcel.writeList(nodes);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.UserPlaceVisitsConnection;
  }

  /**
   * Set to 0 by the Builder constructor; nothing in this class reads or updates it.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same nodes list instance.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel(final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$Builder builder) {
    this.cachedHash = 0;
    // A null builder list becomes the empty ImmutableList, so instances made on this path hold a
    // non-null list.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // A false return from visit means the node models are skipped; otherwise each node is visited
    // after this parent, in list order.
    if (!visitor.visit(this) || this.nodes == null) {
      return;
    }
    for (final GraphQLVisitableModel graphQLVisitableModel : this.nodes) {
      graphQLVisitableModel.accept(visitor);
    }
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
