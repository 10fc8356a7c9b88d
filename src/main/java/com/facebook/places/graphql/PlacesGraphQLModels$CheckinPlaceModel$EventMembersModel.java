/*
 * Immutable leaf model carrying one int count for an event-members connection, built from a
 * Builder, a Parcel, or JSON through the annotated deserializer and serializer. Its Parcel format
 * is that single int, written with writeInt and read back with readInt. accept only visits this
 * model, because it holds no child models.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel implements PlacesGraphQLInterfaces$CheckinPlace$EventMembers, Cloneable {
  /**
   * Creator the Parcel system calls; createFromParcel delegates to the private Parcel constructor.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel>() {
    public final PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel[size];
    }
  };
  /**
   * Primitive int, so unlike the other models' fields it can never be null; getCount returns it
   * directly.
   */
  @JsonProperty("count")
  final int count;

  private PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel() {
    // Starts from an empty Builder, so count takes whatever default that Builder holds.
    this(new PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel$Builder());
  }

  @Override
  public final int getCount() {
    return count;
  }

  private PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel(Parcel parcel) {
    // Mirrors the single writeInt in writeToParcel; any added field must be written and read in
    // the same order.
    this.count = parcel.readInt();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(count);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Returns a fixed type tag that does not depend on count.
    return GraphQLObjectType$ObjectType.EventMembersConnection;
  }

  /**
   * Set to 0 by the Builder constructor; nothing in this class reads or updates it.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // Object.clone copies the count value into the new instance.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel(final PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel$Builder builder) {
    this.cachedHash = 0;
    this.count = builder.count;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // The return value of visit is ignored, since there are no child models to skip.
    visitor.visit(this);
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
