/*
 * Represents an album as an immutable model that combines scalars (id, url, two long timestamps,
 * four boolean flags, an album type) with six nested models: cover photo, place, message, privacy
 * scope, title and owner. Instances come from the builder constructor or the Parcel constructor
 * and go out through writeToParcel or the JSON serializer named in the annotations. The parcel
 * layout mixes strings, bytes, longs, one Java-serialized value and Parcelables, and the Parcel
 * constructor must read each one in the order it was written. accept walks the nested models
 * depth-first, and each child handles its own children.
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

/**
 * Album model with flags, timestamps, text and nested objects; the id is its primary key.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel implements AlbumQueryInterfaces$DefaultAlbumFields, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel[size];
        }
    };
    @JsonProperty("album_cover_photo")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel albumCoverPhoto;
    /**
     * Written with Java serialization, unlike every other nested value, which is written as a
     * Parcelable.
     */
    @JsonProperty("album_type")
    @Nullable
    final GraphQLPhotosAlbumAPIType albumType;
    /**
     * Booleans default to false when the builder leaves them unset and travel in the parcel as one
     * byte each.
     */
    @JsonProperty("allow_contributors")
    final boolean allowContributors;
    @JsonProperty("can_edit_caption")
    final boolean canEditCaption;
    @JsonProperty("can_upload")
    final boolean canUpload;
    @JsonProperty("can_viewer_delete")
    final boolean canViewerDelete;
    /**
     * Parceled as a long right after canUpload and just before modifiedTime.
     */
    @JsonProperty("created_time")
    final long createdTime;
    @JsonProperty("explicit_place")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel explicitPlace;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("message")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
    @JsonProperty("modified_time")
    final long modifiedTime;
    /**
     * Mutable and not part of the parcel, so it is 0 after any round trip.
     */
    public int modelFlags;
    @JsonProperty("owner")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel owner;
    @JsonProperty("privacy_scope")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel privacyScope;
    @JsonProperty("title")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * Visiting is depth-first over the non-null children in the order cover photo, place, message,
     * privacy scope, title, owner, and is skipped entirely when visit returns false.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Each child is checked for null on its own, so a missing child skips only that
            // subtree.
            if (this.albumCoverPhoto != null) {
                this.albumCoverPhoto.accept(visitor);
            }
            if (this.explicitPlace != null) {
                this.explicitPlace.accept(visitor);
            }
            if (this.message != null) {
                this.message.accept(visitor);
            }
            if (this.privacyScope != null) {
                this.privacyScope.accept(visitor);
            }
            if (this.title != null) {
                this.title.accept(visitor);
            }
            if (this.owner != null) {
                this.owner.accept(visitor);
            }
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when the album has no id.
        return this.id;
    }

    /**
     * Builds from a new builder, so every field takes a fresh builder's value.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel format: id, canUpload, createdTime, modifiedTime, url, albumType, the other three
        // booleans, then the six nested models.
        out.writeString(this.id);
        // Booleans travel as single bytes: 1 for true and 0 for false.
        out.writeByte((byte) (this.canUpload ? 1 : 0));
        out.writeLong(this.createdTime);
        out.writeLong(this.modifiedTime);
        out.writeString(this.url);
        // albumType is written with Java serialization rather than as a Parcelable; a null type
        // round-trips as null.
        out.writeSerializable(this.albumType);
        out.writeByte((byte) (this.allowContributors ? 1 : 0));
        out.writeByte((byte) (this.canViewerDelete ? 1 : 0));
        out.writeByte((byte) (this.canEditCaption ? 1 : 0));
        // Each nested model carries its class name in the parcel, so a null child reads back as
        // null.
        out.writeParcelable(this.albumCoverPhoto, flags);
        out.writeParcelable(this.explicitPlace, flags);
        out.writeParcelable(this.message, flags);
        out.writeParcelable(this.privacyScope, flags);
        out.writeParcelable(this.title, flags);
        out.writeParcelable(this.owner, flags);
    }

    @Override
    public final Object clone() {
        try {
            // super.clone succeeds because the class implements Cloneable; the clone shares all
            // six nested objects.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Album, whatever the field values.
        return GraphQLObjectType$ObjectType.Album;
    }

    /**
     * Reads in exactly the write order. createdTime and modifiedTime are both longs, and the three
     * trailing booleans are all bytes, so misordering any of them corrupts values without an
     * error.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel(Parcel in) {
        this.modelFlags = 0;
        this.id = in.readString();
        // Only a byte of 1 reads as true; any other byte value reads as false.
        this.canUpload = in.readByte() == (byte) 1;
        this.createdTime = in.readLong();
        this.modifiedTime = in.readLong();
        this.url = in.readString();
        // The cast assumes the serialized object is a GraphQLPhotosAlbumAPIType or null.
        this.albumType = (GraphQLPhotosAlbumAPIType) in.readSerializable();
        // The three flags arrive as consecutive bytes; for example, allowContributors true,
        // canViewerDelete false and canEditCaption true are written as 1, 0, 1, and reading
        // canEditCaption before canViewerDelete would give canEditCaption false and
        // canViewerDelete true.
        this.allowContributors = in.readByte() == (byte) 1;
        this.canViewerDelete = in.readByte() == (byte) 1;
        this.canEditCaption = in.readByte() == (byte) 1;
        // Each nested read passes its own class's loader to resolve the class name that
        // writeParcelable stored.
        this.albumCoverPhoto = (AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel.class.getClassLoader());
        this.explicitPlace = (AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel.class.getClassLoader());
        // message and title share a model class, so only their position in the parcel tells them
        // apart.
        this.message = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        this.privacyScope = (AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getClassLoader());
        this.title = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        // owner is read last, matching its position as the last value written.
        this.owner = (AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel.class.getClassLoader());
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel(AlbumQueryModels$DefaultAlbumFieldsModel$Builder builder) {
        // Builder values are assigned directly, including nulls; nested objects are shared with
        // the builder.
        this.modelFlags = 0;
        this.id = builder.id;
        this.canUpload = builder.canUpload;
        this.createdTime = builder.createdTime;
        this.modifiedTime = builder.modifiedTime;
        this.url = builder.url;
        this.albumType = builder.albumType;
        this.allowContributors = builder.allowContributors;
        this.canViewerDelete = builder.canViewerDelete;
        this.canEditCaption = builder.canEditCaption;
        this.albumCoverPhoto = builder.albumCoverPhoto;
        this.explicitPlace = builder.explicitPlace;
        this.message = builder.message;
        this.privacyScope = builder.privacyScope;
        this.title = builder.title;
        this.owner = builder.owner;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
