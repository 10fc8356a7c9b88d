/*
 * Models an album's owner as an Actor-typed record with an id and a type tag. The id doubles as
 * the primary key. The visitor walk stops at this model because it has no children. JSON moves
 * through the annotated deserializer and serializer. The parcel format is the type tag followed by
 * the id string.
 */
package com.facebook.photos.albums.protocols;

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

@JsonDeserialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_OwnerModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_OwnerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel implements AlbumListQueryInterfaces$SimpleAlbumFields$Owner, Cloneable {

   public int state = 0;

   /**
    * Owner id from JSON "id"; getPrimaryKey exposes it.
    */
   @JsonProperty("id")
   @Nullable
   final String id;
   /**
    * Type tag from "__type__", parcelled first even though it is declared second.
    */
   @JsonProperty("__type__")
   @Nullable
   final GraphQLObjectType graphqlObjectType;

  /**
   * Builds from an empty Builder, so the id and type tag take the builder's starting values.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel() {
    this(new AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel$Builder());
  }

  /**
   * The primary key is the plain id string and may be null.
   */
  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  /**
   * Shallow clone; the id string and type tag references are shared.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Leaf model: the visit result is ignored because there is nothing below to descend into.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     visitor.visit(this);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_SimpleAlbumFieldsModel_OwnerModelDeserializer.fieldMap;
  }

  /**
   * Always Actor, independent of graphqlObjectType.
   */
  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Actor;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel>() {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel(source);
    }

    public AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel[] newArray(int size) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Parcel layout is type tag, then id; reversing one side without the other would try to read a
   * string as a parcelable.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(graphqlObjectType, flags);
    dest.writeString(id);
  }

  private AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel(AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel$Builder builder) {
    graphqlObjectType = builder.graphqlObjectType;
    id = builder.id;
  }

  /**
   * Reads in the same tag-then-id order as writeToParcel; readString gives back null for a null
   * id.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel(Parcel source) {
    graphqlObjectType = (GraphQLObjectType)source.readParcelable(GraphQLObjectType.class.getClassLoader());
    id = source.readString();
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Throws the caught value as-is; the generic cast only hides it from checked-exception rules.
    throw (T) thrown;
  }
}
