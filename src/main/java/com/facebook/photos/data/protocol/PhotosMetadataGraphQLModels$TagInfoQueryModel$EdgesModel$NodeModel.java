/*
 * Carries the profile at one end of a tag edge: a server-supplied object type, an id and a name,
 * each nullable. It is built from a builder, read from JSON through the annotated deserializer,
 * written to and rebuilt from a Parcel, and converted to and from GraphQLProfile. The id doubles
 * as the primary key. It has no nested models, so a visitor that reaches it goes no further.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLProfile$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel implements PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node, Cloneable {
  /**
   * Android rebuilds the model through this creator, which delegates to the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel>() {
	    /**
	     * @param source : Parcel to read data from
	     * @return instance of GraphQLModel containing data read from parcel
	     */
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel createFromParcel(Parcel source) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel(source);
    }
    
    public PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel[] newArray(int size) {
      return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel[size];
    }
  };

  public int cachedHash = 0;
  /**
   * Holds the __type__ value from JSON; it is independent of getGraphQLType, which answers Profile
   * whatever this holds.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;

  /**
   * Returns graphqlObjectType property
   * @return graphqlObjectType property.
   */
  @Override
@Nullable
  public GraphQLObjectType getObjectType() {
    return graphqlObjectType;
  }

  /**
   * Returns id property
   * @return id property.
   */
  @Override
@Nullable
  public String getId() {
    return id;
  }

  /**
   * Returns name property
   * @return name property.
   */
  @Override
@Nullable
  public String getName() {
    return name;
  }

private PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel() {
    this(new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder());
  }

/**
 * Values are copied from the builder by reference.
 */
PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.id = builder.id;
    this.name = builder.name;
  }

  /**
   * Read order must match writeToParcel: the type as a Parcelable, then id, then name; readString
   * returns null where a null string was written.
   */
  private PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel(Parcel source) {
    graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
    id = source.readString();
    name = source.readString();
  }

  /**
   * Converts this model to a GraphQLProfile.
   * @return GraphQLProfile
   */
  @Deprecated
public GraphQLProfile toGraphQLProfile() {
    // Each value is passed as is, nulls included, so a model with no id passes null to setId.
    GraphQLProfile$Builder builder = new GraphQLProfile$Builder();
    builder.setObjectType(this.getObjectType());
    builder.setId(this.getId());
    builder.setName(this.getName());
    return builder.build();
  }

  /**
   * Builds a model from a GraphQLProfile.
   * @return the model, or null if source is null
   */
  @Nullable
  @Deprecated
  public static PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel fromGraphQLProfile(@Nullable GraphQLProfile source) {
    // A null source gives null; otherwise the three values are copied straight across, with no
    // nested data to convert.
    return source == null ?
      null :
      new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder()
      .setObjectType(source.getObjectType())
      .setId(source.getId())
      .setName(source.getName())
      .build();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(graphqlObjectType, flags);
    parcel.writeString(id);
    parcel.writeString(name);
  }

  @Nullable
public String getPrimaryKey() {
    // Returns the same value as getId, so a null id means a null primary key.
    return id;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same type object and strings.
      return super.clone();
    } catch (Throwable throwable) {
      // rethrow never returns; the original throwable propagates unchanged.
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Constant Profile, regardless of what graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.Profile;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
      // The result of visit is ignored because there are no child models to descend into.
      visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original object without the compiler requiring a throws clause
    // for checked types.
    throw (T) thrown;
  }
}
