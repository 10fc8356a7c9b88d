/*
 * Wraps an album cover photo, Photo-typed, whose only content is a nullable thumbnail image model.
 * The JSON key "thumbnail" feeds the single field through the annotated deserializer and
 * serializer. A parcel holds just that one thumbnail entry, written by writeToParcel and read back
 * by the Parcel constructor. The visitor walk reaches the thumbnail only after the visitor agrees
 * to look inside this model.
 */
package com.facebook.photos.albums.protocols;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

@JsonDeserialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_AlbumCoverPhotoModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_AlbumCoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel implements AlbumListQueryInterfaces$SimpleAlbumFields$AlbumCoverPhoto, Cloneable {

   public int state = 0;

   /**
    * Nullable thumbnail; it is the single child the visitor can descend into.
    */
   @JsonProperty("thumbnail")
   @Nullable
   final CommonGraphQLModels$DefaultImageFieldsModel thumbnail;

  /**
   * Empty-builder path: the thumbnail is whatever a new Builder starts with.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel() {
    this(new AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel$Builder());
  }

  /**
   * The clone points at the same thumbnail instance as the original.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      // Passes any throwable out unchanged; Cloneable is declared, so this is the uncommon path.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     // A false from visit stops the walk here; otherwise a non-null thumbnail is visited too.
     if (visitor.visit(this)) {
       if (thumbnail != null) {
         thumbnail.accept(visitor);
       }
    }
  }

  /**
   * Shared static map from the deserializer, the same object for every instance.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_SimpleAlbumFieldsModel_AlbumCoverPhotoModelDeserializer.fieldMap;
  }

  /**
   * Fixed to Photo; the model stores no type tag of its own.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel>() {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel(source);
    }

    public AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel[] newArray(int size) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel[size];
    }
  };

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The parcel holds one entry; a null thumbnail is written as a null parcelable and read back as
   * null.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(thumbnail, flags);
  }

  private AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel(AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel$Builder builder) {
    thumbnail = builder.thumbnail;
  }

  private AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel(Parcel source) {
    // Must stay in step with writeToParcel: one readParcelable for the one written thumbnail.
    thumbnail = (CommonGraphQLModels$DefaultImageFieldsModel)source.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
