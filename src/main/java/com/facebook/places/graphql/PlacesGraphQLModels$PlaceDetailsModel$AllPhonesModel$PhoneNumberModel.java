/*
 * Wraps the display_number string of one phone entry under place details and exposes it through
 * its interface getter. The string comes from JSON via the annotated deserializer, from a builder,
 * or from an Android parcel, where it fills a single string slot. Cloning copies the reference.
 * accept only shows this leaf node to the visitor, since it holds no nested models.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModel_PhoneNumberModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModel_PhoneNumberModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel implements PlacesGraphQLInterfaces$PlaceDetails$AllPhones$PhoneNumber, Cloneable, GraphQLVisitableModel {
  /**
   * Null when the JSON omits display_number. The string is kept as given, and nothing here formats
   * or checks it.
   */
  @JsonProperty("display_number")
  @Nullable
  final String displayNumber;

  public int modelVersion;

  @Override
  @Nullable
  public String getDisplayNumber()
  {
    return this.displayNumber;
  }

  private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel(Parcel parcel) {
    // One string slot, matching the single writeString in writeToParcel. A null written there
    // reads back as null.
    this.displayNumber = parcel.readString();
  }

  // Package-private counterpart of the parcel constructor.
  PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel(Parcel parcel, byte b) {
    // The byte argument is ignored. It only gives a signature distinct from the private parcel
    // constructor, so code in the same package can reach it.
    this(parcel);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.displayNumber);
  }

  @Override
  public Object clone()
  {
    try {
      // Object.clone copies the reference, so both instances point at the same number string.
      return super.clone();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel()
  {
    // Delegates to a fresh builder, so displayNumber takes whatever value a new builder holds.
    this(new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel$Builder());
  }

  private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel$Builder builder) {
    this.displayNumber = builder.displayNumber;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the map held statically by the deserializer class, so every instance hands back the
    // same map object.
    return PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModel_PhoneNumberModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed type tag, independent of the number stored.
    return GraphQLObjectType$ObjectType.PhoneNumber;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The return value is ignored because there are no child models to descend into. The call only
    // lets the visitor see this node.
    visitor.shouldVisitChildren(this);
  }

  public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel$1();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable escape without a throws clause. The
    // RuntimeException return type lets clone write throw sneakyThrow(e) as a terminating
    // statement.
    throw (T) thrown;
  }
}
