/*
 * Holds a privacy scope's icon image as two nullable strings, a uri and a name, and reports itself
 * as Image-typed. The two strings map to the JSON keys "uri" and "name" through the annotated
 * deserializer and serializer. A parcel stores them as two strings, uri first, and the Parcel
 * constructor reads them back in that order. The visitor sees only this model because it holds no
 * child models.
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

@JsonDeserialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel implements AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope$IconImage, Cloneable {

   public int state = 0;

   /**
    * Icon location as given in JSON "uri"; stored as a plain string with no parsing.
    */
   @JsonProperty("uri")
   @Nullable
   final String uri;
   /**
    * Icon name from JSON "name"; nullable.
    */
   @JsonProperty("name")
   @Nullable
   final String name;

  /**
   * Goes through the Builder constructor with a blank builder, keeping assignment in one place.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel() {
    this(new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder());
  }

  /**
   * The clone shares the same uri and name strings, which is harmless as both are final
   * references.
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
   * No children, so the visitor's return value does not matter here.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     visitor.visit(this);
  }

  /**
   * The same static deserializer map backs every instance.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer.fieldMap;
  }

  /**
   * Constant Image type.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel>() {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel(source);
    }

    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel[] newArray(int size) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Two strings, uri then name; the Parcel constructor depends on this order, since swapped reads
   * would silently exchange the values.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uri);
    dest.writeString(name);
  }

  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder builder) {
    uri = builder.uri;
    name = builder.name;
  }

  /**
   * Mirrors writeToParcel: uri first, then name, each possibly null.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel(Parcel source) {
    uri = source.readString();
    name = source.readString();
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Rethrows the original throwable untouched, including checked ones.
    throw (T) thrown;
  }
}
