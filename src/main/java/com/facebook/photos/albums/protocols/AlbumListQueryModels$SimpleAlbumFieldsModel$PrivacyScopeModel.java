/*
 * Describes an album's privacy scope, PrivacyScope-typed: a display label, a raw privacy JSON
 * string and a nested icon image model. Jackson fills the fields through the annotated
 * deserializer and serializer. writeToParcel flattens them as two strings and then the nested
 * icon's own parcel, and the Parcel constructor reads them in that order. The visitor walk
 * continues into the icon image when the visitor asks to go deeper.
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

@JsonDeserialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel implements AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope, Cloneable {

   public int state = 0;

   /**
    * Human-readable label from JSON "label"; nullable.
    */
   @JsonProperty("label")
   @Nullable
   final String label;
   /**
    * Kept as an unparsed string; nothing in this model reads its contents.
    */
   @JsonProperty("legacy_graph_api_privacy_json")
   @Nullable
   final String legacyGraphApiPrivacyJson;
   /**
    * Nested icon model; it is the only child reached by accept and the only parcelable written.
    */
   @JsonProperty("icon_image")
   @Nullable
   final AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel iconImage;

  /**
   * Blank-builder construction; the fields start as whatever a new Builder holds.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel() {
    this(new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$Builder());
  }

  /**
   * Shallow: the clone and original point at one iconImage instance.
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
   * Descends into iconImage only if visit returns true and the icon is present.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
     if (visitor.visit(this)) {
       if (iconImage != null) {
         iconImage.accept(visitor);
       }
    }
  }

  /**
   * Returns the deserializer's shared static map.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap(){
    return AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelDeserializer.fieldMap;
  }

  /**
   * Always PrivacyScope.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyScope;
  }

  public static final Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel> CREATOR = new Parcelable.Creator<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel>() {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel createFromParcel(Parcel source) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel(source);
    }

    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel[] newArray(int size) {
      return new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Layout is label, legacy JSON, then icon image; the two strings must come before the parcelable
   * to match the reader.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    dest.writeString(legacyGraphApiPrivacyJson);
    dest.writeParcelable(iconImage, flags);
  }

  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$Builder builder) {
    label = builder.label;
    legacyGraphApiPrivacyJson = builder.legacyGraphApiPrivacyJson;
    iconImage = builder.iconImage;
  }

  /**
   * Reads back in the order written; the icon is rebuilt through its own CREATOR via
   * readParcelable and the icon class's loader.
   */
  private AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel(Parcel source) {
    label = source.readString();
    legacyGraphApiPrivacyJson = source.readString();
    iconImage = (AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel)source.readParcelable(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
  }

  // Throws the given throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Lets the caught throwable escape unchanged with no throws clause.
    throw (T) thrown;
  }
}
