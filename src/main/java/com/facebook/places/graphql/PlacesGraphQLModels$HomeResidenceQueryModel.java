/*
 * Top-level result of a home-residence query. It holds a name, a neighborhood name, a silhouette
 * flag, a privacy option, a GraphQL type tag and three nested models for the profile picture,
 * address and city. Private getters return the concrete models, and the public interface getters
 * hand them on, so callers see only interface types. Parceling writes eight values in a fixed
 * order that the parcel constructor reads back one for one, nesting the child models through
 * writeParcelable. accept walks the four nested visitable objects when the visitor asks for
 * children.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_HomeResidenceQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_HomeResidenceQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$HomeResidenceQueryModel implements PlacesGraphQLInterfaces$HomeResidenceQuery, Cloneable, GraphQLVisitableModel {
  /**
   * Type tag read from the "__type__" JSON key. It has no getter here, but it is still parceled,
   * cloned and copied from the builder.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("name")
  @Nullable
  final String name;

  /**
   * Primitive, so unlike the other fields it is never null. It crosses a parcel as a single byte.
   */
  @JsonProperty("profile_picture_is_silhouette")
  final boolean profilePictureIsSilhouette;

  @JsonProperty("neighborhood_name")
  @Nullable
  final String neighborhoodName;
  @JsonProperty("profile_picture")
  @Nullable
  final PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel profilePicture;
  @JsonProperty("address")
  @Nullable
  final PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel address;
  @JsonProperty("city")
  @Nullable
  final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel city;
  @JsonProperty("privacy_option")
  @Nullable
  final GraphQLPrivacyOption privacyOption;

  public int modelVersion;

  @Override
  @Nullable
  public String getName()
  {
    return this.name;
  }

  @Override
  public boolean isProfilePictureSilhouette()
  {
    return this.profilePictureIsSilhouette;
  }

  @Override
  @Nullable
  public String getNeighborhoodName()
  {
    return this.neighborhoodName;
  }

  @Nullable
  private PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel getProfilePictureModel()
  {
    return this.profilePicture;
  }

  @Override
  @Nullable
  public PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture getProfilePicture()
  {
    // Widens the concrete model to its interface type. The address and city getters below do the
    // same.
    return getProfilePictureModel();
  }

  @Nullable
  private PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel getAddressModel()
  {
    return this.address;
  }

  @Override
  @Nullable
  public PlacesGraphQLInterfaces$HomeResidenceQuery$Address getAddress()
  {
    return getAddressModel();
  }

  @Nullable
  private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel getCityModel()
  {
    return this.city;
  }

  @Override
  @Nullable
  public PlacesGraphQLInterfaces$HomeResidenceQuery$City getCity()
  {
    return getCityModel();
  }

  @Override
  @Nullable
  public GraphQLPrivacyOption getPrivacyOption()
  {
    return this.privacyOption;
  }

  /**
   * Reads the eight values in the same order writeToParcel writes them. Reordering either side
   * would cast a value into the wrong field or misread the rest of the parcel.
   */
  private PlacesGraphQLModels$HomeResidenceQueryModel(Parcel parcel)
  {
    this.graphqlObjectType = ((GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));

    this.name = parcel.readString();

    // Any byte other than 1 reads as false. Since writeToParcel writes only 1 or 0, true becomes 1
    // and comes back as true.
    this.profilePictureIsSilhouette = (parcel.readByte() == 1);

    this.neighborhoodName = parcel.readString();
    this.profilePicture = (PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel)parcel.readParcelable(PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel.class.getClassLoader());

    this.address = (PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel)parcel.readParcelable(PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel.class.getClassLoader());

    this.city = (PlacesGraphQLModels$HomeResidenceQueryModel$CityModel)parcel.readParcelable(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class.getClassLoader());

    this.privacyOption = ((GraphQLPrivacyOption)parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader()));
  }

  // Package-private counterpart of the parcel constructor.
  PlacesGraphQLModels$HomeResidenceQueryModel(Parcel parcel, byte b) {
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
    // Write order must match the parcel constructor exactly: type, name, flag, neighborhood,
    // picture, address, city, privacy option. A null here is written as a null marker and read
    // back as null.
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeString(this.name);

    // Example: a silhouette picture writes byte 1, and a regular picture writes byte 0.
    parcel.writeByte((byte)(this.profilePictureIsSilhouette ? 1 : 0));

    parcel.writeString(this.neighborhoodName);
    parcel.writeParcelable(this.profilePicture, flags);

    parcel.writeParcelable(this.address, flags);

    parcel.writeParcelable(this.city, flags);

    parcel.writeParcelable(this.privacyOption, flags);
  }

  @Override
  public Object clone()
  {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same picture, address, city and
      // privacy option objects with the original.
      return super.clone();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel()
  {
    // Delegates to a fresh builder, so every field, the boolean included, takes whatever value a
    // new builder holds.
    this(new PlacesGraphQLModels$HomeResidenceQueryModel$Builder());
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel(PlacesGraphQLModels$HomeResidenceQueryModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.name = builder.name;
    this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    this.neighborhoodName = builder.neighborhoodName;
    this.profilePicture = builder.profilePicture;
    this.address = builder.address;
    this.city = builder.city;
    this.privacyOption = builder.privacyOption;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the map held statically by the deserializer class, so every instance hands back the
    // same map object.
    return PlacesGraphQLModels_HomeResidenceQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed type tag, independent of the stored type field and of the contents.
    return GraphQLObjectType$ObjectType.Node;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited in the order picture, address, city, privacy option, each only when
    // non-null. The type tag and the plain strings are not visited.
    if (visitor.shouldVisitChildren(this)) {
      if (this.profilePicture != null)
        this.profilePicture.accept(visitor);
      if (this.address != null)
        this.address.accept(visitor);
      if (this.city != null)
        this.city.accept(visitor);
      if (this.privacyOption != null)
        this.privacyOption.accept(visitor);
    }
  }

  public static final Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel> CREATOR = new PlacesGraphQLModels$HomeResidenceQueryModel$1();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable escape undeclared. The RuntimeException return type
    // lets callers end a branch with throw sneakyThrow(e).
    throw (T) thrown;
  }
}
