/*
 * Models one album as an Album-typed record: upload, delete and caption-edit flags, a creation
 * time, an id, an album type, and nested cover photo, privacy scope, title and owner models.
 * Jackson fills it through the annotated deserializer and serializer. writeToParcel and the Parcel
 * constructor share one fixed field order, with booleans stored as single bytes. accept walks the
 * four nested models in the order cover photo, privacy scope, title, owner, after the visitor
 * agrees to go deeper. The id serves as the primary key.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

@JsonDeserialize(using = AlbumListQueryModels_SimpleAlbumFieldsModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_SimpleAlbumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$SimpleAlbumFieldsModel implements AlbumListQueryInterfaces$SimpleAlbumFields, Cloneable {

   public int state = 0;

   /**
    * Nested owner model; declared first but parcelled and visited last.
    */
   @JsonProperty("owner")
   @Nullable
  final AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel owner;
   /**
    * Primitive flags and the timestamp are not nullable; a model built from a blank builder gets
    * whatever the builder's fields hold.
    */
   @JsonProperty("can_upload")
   final boolean canUpload;
   /**
    * Creation time from JSON "created_time", parcelled as a long with no unit conversion.
    */
   @JsonProperty("created_time")
   final long createdTime;
   @JsonProperty("id")
   @Nullable
   final String id;
   /**
    * Enum album type, parcelled with writeSerializable instead of as a parcelable.
    */
   @JsonProperty("album_type")
   @Nullable
   final GraphQLPhotosAlbumAPIType albumType;
   @JsonProperty("can_viewer_delete")
   final boolean canViewerDelete;
   @JsonProperty("can_edit_caption")
   final boolean canEditCaption;
   /**
    * Cover photo model; the first child the visitor reaches.
    */
   @JsonProperty("album_cover_photo")
   @Nullable
   final AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel albumCoverPhoto;
   @JsonProperty("privacy_scope")
   @Nullable
   final AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel privacyScope;
   /**
    * Title as a text-with-entities model, so it is a nested model and not a plain string.
    */
   @JsonProperty("title")
   @Nullable
   final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;

  /**
   * Empty-builder construction routed through the single builder-copying constructor.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel() {
    this(new AlbumListQueryModels$SimpleAlbumFieldsModel$Builder());
  }

  /**
   * The album id is the primary key and may be null.
   */
  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  /**
   * Shallow copy: nested models and the id string are shared with the original.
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
   * After visit returns true, each non-null child is visited in turn: cover photo, privacy scope,
   * title, owner. A false stops the walk at the album itself.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     if (visitor.visit(this)) {
       if (albumCoverPhoto != null) {
         albumCoverPhoto.accept(visitor);
       }
       if (privacyScope != null) {
         privacyScope.accept(visitor);
       }
       if (title != null) {
         title.accept(visitor);
       }
       if (owner != null) {
         owner.accept(visitor);
       }
    }
  }

  /**
   * Every album instance returns the deserializer's one static map.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_SimpleAlbumFieldsModelDeserializer.fieldMap;
  }

  /**
   * Constant Album type.
   */
  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Album;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel>() {
    public AlbumListQueryModels$SimpleAlbumFieldsModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel(source);
    }

    public AlbumListQueryModels$SimpleAlbumFieldsModel[] newArray(int size) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Booleans become one byte each, 1 for true and 0 for false; for example canUpload true writes
   * byte 1. The full order is canUpload, createdTime, id, albumType, canViewerDelete,
   * canEditCaption, cover photo, privacy scope, title, owner, and the Parcel constructor reads
   * exactly this sequence.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte)(canUpload ? 1 : 0));
    dest.writeLong(createdTime);
    dest.writeString(id);
    dest.writeSerializable(albumType);
    dest.writeByte((byte)(canViewerDelete ? 1 : 0));
    dest.writeByte((byte)(canEditCaption ? 1 : 0));
    dest.writeParcelable(albumCoverPhoto, flags);
    dest.writeParcelable(privacyScope, flags);
    dest.writeParcelable(title, flags);
    dest.writeParcelable(owner, flags);
  }

  /**
   * The single place builder values are copied; a new field must be added here, in writeToParcel
   * and in the Parcel constructor.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel(AlbumListQueryModels$SimpleAlbumFieldsModel$Builder builder) {
    canUpload = builder.canUpload;
    createdTime = builder.createdTime;
    id = builder.id;
    albumType = builder.albumType;
    canViewerDelete = builder.canViewerDelete;
    canEditCaption = builder.canEditCaption;
    albumCoverPhoto = builder.albumCoverPhoto;
    privacyScope = builder.privacyScope;
    title = builder.title;
    owner = builder.owner;
  }

  /**
   * Reads back in write order; a flag is true only when its byte equals 1, so byte 1 gives true
   * and byte 0 gives false.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel(Parcel source) {
    canUpload = 1 == source.readByte();
    createdTime = source.readLong();
    id = source.readString();
    // readSerializable returns Object, hence the cast back to the enum type; a null written album
    // type reads back as null.
    albumType = (GraphQLPhotosAlbumAPIType)source.readSerializable();
    canViewerDelete = 1 == source.readByte();
    canEditCaption = 1 == source.readByte();
    albumCoverPhoto = (AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel)source.readParcelable(AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel.class.getClassLoader());
    privacyScope = (AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel)source.readParcelable(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class.getClassLoader());
    title = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel)source.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
    owner = (AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel)source.readParcelable(AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel.class.getClassLoader());
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Rethrows the caught throwable as-is, checked or not.
    throw (T) thrown;
  }
}
