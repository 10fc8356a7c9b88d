/*
 * Represents an album's cover photo as an immutable model whose only data is a nested thumbnail
 * image. The thumbnail enters through the builder or the Parcel constructor and leaves through
 * writeToParcel or the JSON serializer named in the annotations. The parcel carries nothing but
 * that one Parcelable, so reading and writing stay in step as long as both use the same class. A
 * GraphQL visitor reaches the thumbnail through accept, and modelFlags starts at 0 on each
 * construction path.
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

/**
 * Photo model that holds only an optional thumbnail image.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel implements AlbumQueryInterfaces$DefaultAlbumFields$AlbumCoverPhoto, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel[size];
        }
    };
    /**
     * Mutable and never parceled, so it is 0 after any parcel round trip.
     */
    public int modelFlags;
    @JsonProperty("thumbnail")
    @Nullable
    final CommonGraphQLModels$DefaultImageFieldsModel thumbnail;

    /**
     * The thumbnail is visited only if the visitor accepts this node and the thumbnail is
     * non-null.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.thumbnail != null) {
            this.thumbnail.accept(visitor);
        }
    }

    /**
     * Builds from a new builder, leaving thumbnail at whatever value a fresh builder holds.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This one value is the entire parcel payload; a null thumbnail is written as a null
        // marker and read back as null.
        out.writeParcelable(this.thumbnail, flags);
    }

    @Override
    public final Object clone() {
        // super.clone succeeds because the class implements Cloneable; rethrow passes any error on
        // unchanged.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Photo, whether or not a thumbnail is present.
        return GraphQLObjectType$ObjectType.Photo;
    }

    /**
     * The cast type must match what writeToParcel wrote, or reading fails with a
     * ClassCastException.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel(Parcel in) {
        this.modelFlags = 0;
        // The thumbnail class's loader resolves the class name that writeParcelable stored.
        this.thumbnail = (CommonGraphQLModels$DefaultImageFieldsModel) in.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel$Builder builder) {
        // Taken from the builder as-is: a null thumbnail stays null, and a non-null one is shared
        // with the builder.
        this.modelFlags = 0;
        this.thumbnail = builder.thumbnail;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
