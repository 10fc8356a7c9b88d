/*
 * Immutable image reference holding one nullable uri string, which can be rebuilt from a Parcel,
 * from a Builder or by Jackson. The parcel layout is just that string, written by writeToParcel
 * and read back by the Parcel constructor. It has no nested models, so a visitor sees only this
 * object.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(
    using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelDeserializer.class)
@JsonSerialize(
    using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel implements PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity$TaggableActivityIcon$Image,
    Cloneable {
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel> CREATOR = new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel$1();
  public int flags;
  @Nullable
  @JsonProperty("uri")
  final String uri;

  /**
   * Used by the creator in $1 with (byte) 0; the value is never read.
   */
  PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel(Parcel parcel, byte ignored) {
    this(parcel);
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel(Parcel parcel) {
    this.flags = 0;
    // A null uri written by writeString reads back as null, so an absent image uri survives
    // parcelling.
    this.uri = parcel.readString();
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel() {
    // The shown Builder starts uri as null, so this model has no uri.
    this(new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel$Builder());
  }

  @Override
  public final int describeContents() { return 0; }
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // With a single field there is no ordering to keep in step with the reader, and the flags
    // argument is not needed.
    out.writeString(this.uri);
  }

  @Override
  public final Object clone() {
    try {
      // Copies the uri reference and flags.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel$Builder builder) {
    this.flags = 0;
    // Copies the builder's current uri once; later builder changes do not reach this model.
    this.uri = builder.uri;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed Image type for every instance.
    return GraphQLObjectType$ObjectType.Image;
  }
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught object itself; the return type exists only so callers can write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
