/*
 * Immutable connection model holding a list of place models, built from a Builder, rebuilt from a
 * Parcel, or read and written as JSON through the annotated deserializer and serializer. Parceling
 * writes the list with writeList and reads it back with readArrayList using the place model's
 * class loader, then wraps the result as an ImmutableList. accept visits this model and then
 * passes the visitor to each place in list order, so a visitor sees the connection before any of
 * its places.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModel_MostVisitedPlacesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModel_MostVisitedPlacesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel implements PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery$MostVisitedPlaces, Cloneable {
  /**
   * Creator the Parcel system calls; createFromParcel delegates to the private Parcel constructor
   * and newArray makes typed arrays.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel>() {
    public final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel[size];
    }
  };
  /**
   * Marked nullable; the Builder constructor substitutes the empty list, and accept checks for
   * null before iterating.
   */
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<PlacesGraphQLModels$CheckinPlaceModel> nodes;

  /**
   * Starts from an empty Builder, so the resulting instance gets the empty list instead of null.
   */
  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel() {
    this(new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel$Builder());
  }

  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel(Parcel parcel) {
    // The place model's loader lets readArrayList rebuild the element types written by
    // writeToParcel; it must read exactly what the single writeList writes.
    this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(PlacesGraphQLModels$CheckinPlaceModel.class.getClassLoader()));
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
    return PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModel_MostVisitedPlacesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Returns a fixed type tag that does not depend on the instance's data.
    return GraphQLObjectType$ObjectType.UserMostVisitedPlacesConnection;
  }

  /**
   * Set to 0 by the Builder constructor; nothing in this class reads or updates it.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same nodes list and place
      // models.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel(final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel$Builder builder) {
    this.cachedHash = 0;
    // A null builder list becomes the empty ImmutableList, so instances from this path iterate as
    // zero places.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // If visit returns false, the places are skipped; otherwise each place's accept runs in list
    // order.
    if (!visitor.visit(this) || this.nodes == null) {
      return;
    }
    for (final PlacesGraphQLModels$CheckinPlaceModel checkinPlaceModel : this.nodes) {
      checkinPlaceModel.accept(visitor);
    }
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
