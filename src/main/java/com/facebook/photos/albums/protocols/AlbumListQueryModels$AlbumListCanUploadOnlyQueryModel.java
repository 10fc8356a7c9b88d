/*
 * Holds one Node-typed query result, made of a type tag and an albums connection, and moves it
 * between JSON, Android parcels and visitor walks. Jackson reads and writes it through the
 * deserializer and serializer classes named in the annotations. writeToParcel flattens the fields,
 * and CREATOR hands the stream to the Parcel constructor, which reads the fields back in the same
 * order. Code that builds a model goes through the Builder constructor, which is the one place
 * fields are copied from a builder.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAlbumsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel implements AlbumListQueryInterfaces$AlbumListCanUploadOnlyQuery, Cloneable {

   public int state = 0;

   /**
    * Type tag kept under the JSON key "__type__"; it is parcelled but getGraphQLType never reads
    * it.
    */
   @JsonProperty("__type__")
   @Nullable
   final GraphQLObjectType graphqlObjectType;

   @JsonProperty("albums")
   @Nullable
   final GraphQLAlbumsConnection albums;

  /**
   * Routes through a fresh Builder, so the fields get whatever an unfilled builder holds.
   */
  private AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel() {
    this(new AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel$Builder());
  }

  @Nullable
  public final GraphQLAlbumsConnection getAlbums() {
    return albums;
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the same graphqlObjectType and albums
   * references.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      // The class is Cloneable, so a failure here is unusual; rethrowUnchecked lets any throwable
      // out without a throws clause.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The visitor's boolean decides descent: false stops the walk at this model, and a null albums
   * is skipped.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     if (visitor.visit(this)) {
       if (albums != null) {
         albums.accept(visitor);
       }
    }
  }

  /**
   * Returns the deserializer's static map, so every instance hands out the same map object.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelDeserializer.fieldMap;
  }

  /**
   * Always Node, whatever graphqlObjectType holds.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Node;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel>() {
    public AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel(source);
    }

    public AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel[] newArray(int size) {
      return new AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Write order is type tag, then albums; the Parcel constructor must read in this same order or
   * each field would take the other's bytes.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(graphqlObjectType, flags);
    dest.writeParcelable(albums, flags);
  }

  private AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel$Builder builder) {
    graphqlObjectType = builder.graphqlObjectType;
    albums = builder.albums;
  }

  /**
   * A null written by writeParcelable comes back as null here, so a missing connection survives
   * the round trip.
   */
  private AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel(Parcel source) {
    graphqlObjectType = (GraphQLObjectType)source.readParcelable(GraphQLObjectType.class.getClassLoader());
    albums = (GraphQLAlbumsConnection)source.readParcelable(GraphQLAlbumsConnection.class.getClassLoader());
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
