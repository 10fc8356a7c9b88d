/*
 * Immutable top-level query result that pairs an optional GraphQL object type with an optional
 * place-visits model, built from a Builder, a Parcel, or JSON through the annotated deserializer
 * and serializer. The Parcel format is two parcelables in a fixed order, the object type first and
 * the visits model second, and the Parcel constructor reads them back in that order.
 * getPlaceVisits exposes the nested model through its interface type. accept visits this model
 * before passing the visitor on to the nested model, which in turn visits its nodes.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel implements PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery, Cloneable {
  /**
   * Creator the Parcel system calls to rebuild instances; createFromParcel delegates to the
   * private Parcel constructor.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel>() {
    public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel[size];
    }
  };
  /**
   * Filled from the JSON key "__type__"; neither constructor checks it, so it may be null.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Nested connection model; null when absent, and both getPlaceVisits and accept allow for that.
   */
  @JsonProperty("place_visits")
  @Nullable
  final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel placeVisits;

  /**
   * Starts from an empty Builder, so both fields take whatever values that Builder holds by
   * default.
   */
  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel() {
    this(new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$Builder());
  }

  @Nullable
  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel getPlaceVisitsModel() {
    return placeVisits;
  }

  @Override
  @Nullable
  public final PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits getPlaceVisits() {
    return getPlaceVisitsModel();
  }

  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel(Parcel parcel) {
    // Read order must match writeToParcel, object type first and then place visits; swapping one
    // side would cast the wrong parcelable.
    this.graphqlObjectType = ((GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
    this.placeVisits = ((PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel)parcel.readParcelable(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // writeParcelable accepts null, and readParcelable then returns null, so absent fields survive
    // the round trip.
    parcel.writeParcelable(graphqlObjectType, flags);
    parcel.writeParcelable(placeVisits, flags);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Returns a fixed type tag, whatever value the graphqlObjectType field holds.
    return GraphQLObjectType$ObjectType.Actor;
  }

  /**
   * Set to 0 by the Builder constructor; nothing in this class reads or updates it.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same placeVisits instance.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel(final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$Builder builder) {
    this.cachedHash = 0;
    // Builder values are copied as they are, nulls included; no empty default is substituted here.
    this.graphqlObjectType = builder.graphqlObjectType;
    this.placeVisits = builder.placeVisits;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // The walk stops when visit returns false or there is no nested model; otherwise the nested
    // model's accept carries it on into its nodes.
    if (!visitor.visit(this) || this.placeVisits == null) {
      return;
    }
    this.placeVisits.accept(visitor);
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
