/*
 * Carries the uri of the profile picture in a home-residence query result and exposes it through
 * its interface getter. Values arrive from JSON via the annotated deserializer, from a builder, or
 * from an Android parcel, where the single string fills one slot that is written and read in the
 * same place. The model has no nested models, so accept only lets the visitor see this node.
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

@JsonDeserialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel implements PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture, Cloneable, GraphQLVisitableModel {
  /**
   * Null when the response carries no uri. Parcel writeString and readString carry a null across
   * unchanged.
   */
  @JsonProperty("uri")
  @Nullable
  final String uri;

  public int modelVersion;

  @Override
  @Nullable
  public String getUri()
  {
    return this.uri;
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel(Parcel parcel) {
    this.uri = parcel.readString();
  }

  // Package-private counterpart of the parcel constructor.
  PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel(Parcel parcel, byte b) {
    // The byte argument is ignored. It only separates this signature from the private parcel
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
    parcel.writeString(this.uri);
  }

  @Override
  public Object clone()
  {
    try {
      // Object.clone copies the field reference, so the clone points at the same uri string.
      return super.clone();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel()
  {
    // Delegates to a fresh builder, so uri takes whatever value a new builder holds.
    this(new PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel$Builder());
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel(PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel$Builder builder) {
    this.uri = builder.uri;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the map held statically by the deserializer class, so every instance hands back the
    // same map object.
    return PlacesGraphQLModels_HomeResidenceQueryModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed type tag, independent of the uri.
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The return value is ignored because there are no child models to descend into. The call
    // still lets the visitor see this node.
    visitor.shouldVisitChildren(this);
  }

  public static final Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel> CREATOR = new PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel$1();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable escape without a throws clause. The
    // RuntimeException return type allows callers to write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
