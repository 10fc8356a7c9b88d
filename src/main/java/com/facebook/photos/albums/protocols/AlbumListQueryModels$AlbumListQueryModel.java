/*
 * Carries a Node-typed album list result: a type tag plus an albums connection, with JSON, Parcel
 * and visitor support. JSON passes through the deserializer and serializer named in the
 * annotations. Parcelling writes the type tag and then the connection, and the Parcel constructor
 * reads them back in that order. The Builder constructor is where code-built instances get their
 * two fields.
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

@JsonDeserialize(using = AlbumListQueryModels_AlbumListQueryModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_AlbumListQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$AlbumListQueryModel implements AlbumListQueryInterfaces$AlbumListQuery, Cloneable {

   public int state = 0;

   /**
    * Stored from JSON key "__type__" and parcelled, but getGraphQLType returns a constant instead
    * of this value.
    */
   @JsonProperty("__type__")
   @Nullable
   final GraphQLObjectType graphqlObjectType;

   @JsonProperty("albums")
   @Nullable
   final GraphQLAlbumsConnection albums;

  /**
   * Delegates to the Builder constructor with an empty builder, so one constructor does all
   * builder-to-field copying.
   */
  private AlbumListQueryModels$AlbumListQueryModel() {
    this(new AlbumListQueryModels$AlbumListQueryModel$Builder());
  }

  @Nullable
  public final GraphQLAlbumsConnection getAlbums() {
    return albums;
  }

  /**
   * Shallow copy; the albums connection object is shared between the original and the clone.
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
   * Only when visit returns true does the walk continue into albums, and only if albums is not
   * null.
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
   * Every instance returns the one static field map owned by the deserializer.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_AlbumListQueryModelDeserializer.fieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Node;
  }

  /**
   * Android looks up this public static CREATOR to rebuild instances from a Parcel; newArray only
   * sizes an empty array.
   */
  public static final Parcelable.Creator<AlbumListQueryModels$AlbumListQueryModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$AlbumListQueryModel>() {
    public AlbumListQueryModels$AlbumListQueryModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$AlbumListQueryModel(source);
    }

    public AlbumListQueryModels$AlbumListQueryModel[] newArray(int size) {
      return new AlbumListQueryModels$AlbumListQueryModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The order here, tag first and albums second, is the contract the Parcel constructor reads
   * against.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(graphqlObjectType, flags);
    dest.writeParcelable(albums, flags);
  }

  private AlbumListQueryModels$AlbumListQueryModel(AlbumListQueryModels$AlbumListQueryModel$Builder builder) {
    graphqlObjectType = builder.graphqlObjectType;
    albums = builder.albums;
  }

  /**
   * Each readParcelable uses the class loader of the field's own type, so the nested parcelable
   * classes can be found.
   */
  private AlbumListQueryModels$AlbumListQueryModel(Parcel source) {
    graphqlObjectType = (GraphQLObjectType)source.readParcelable(GraphQLObjectType.class.getClassLoader());
    albums = (GraphQLAlbumsConnection)source.readParcelable(GraphQLAlbumsConnection.class.getClassLoader());
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
