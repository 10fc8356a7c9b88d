/*
 * Holds only the id of the album a media item belongs to, and carries it to and from GraphQLAlbum,
 * JSON and Android parcels. Instances come from the annotated Jackson deserializer, a Builder, or
 * a Parcel via CREATOR, and the parcel form is the id string alone. getId and getPrimaryKey both
 * return that same id, so either can be used as the album's key.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLAlbum$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_AlbumModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_AlbumModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Album, Cloneable {
    /**
     * Android looks up this CREATOR by name. createFromParcel uses the private Parcel constructor,
     * and newArray gives an all-null array of the given size.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel>() {
        @Override
        public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(parcel);
        }

        @Override
        public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel[size];
        }
    };
    /**
     * Set to 0 by both constructors but public and writable, and clone copies its current value.
     */
    public int cachedHashCode;
    /**
     * The sole data field; may be null, in which case getId and getPrimaryKey both return null.
     */
    @Nullable
    @JsonProperty("id")
    final String id;

    // Package-level access to the private constructors.
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * The resulting album has only its id set; nothing else is known to this model.
     */
    @Deprecated
    public final GraphQLAlbum toGraphQLAlbum() {
        GraphQLAlbum$Builder builder = new GraphQLAlbum$Builder();
        builder.setId(this.id);
        return builder.build();
    }

    /**
     * Null input gives null; otherwise only the album's id is kept and every other GraphQLAlbum
     * field is dropped.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel fromGraphQLAlbum(@Nullable GraphQLAlbum graphQLAlbum) {
        if (graphQLAlbum == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder().setId(graphQLAlbum.getId()).build();
    }

    /**
     * Builds from a fresh, unfilled Builder, so id takes that builder's starting value.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Reads the single string that writeToParcel writes; adding a field means changing both
     * methods in the same order.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, and readString returns it as null again.
        parcel.writeString(this.id);
    }

    /**
     * Object.clone makes a field-by-field copy; implementing Cloneable means
     * CloneNotSupportedException does not occur here, and any other throwable is rethrown
     * unwrapped.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder's id once; later builder changes do not reach this model.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Returns the deserializer's static map, the same object for every instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_AlbumModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Tells type-aware callers this model stands for an Album.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Album;
    }

    /**
     * There are no nested models, so only this object is visited and the visitor's answer is
     * ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as is, with T
        // inferred as RuntimeException where clone calls it.
        throw (T) thrown;
    }
}
