/*
 * Holds a media item's object type and high original image, built either from a builder or from a
 * Parcel and mapped to JSON through the serializer classes named on the class. The Parcel
 * constructor and writeToParcel share a fixed field order, type then image, so each must change in
 * step with the other. Visitors see this model first and then its image. Callers outside the class
 * reach the image through getConvertibleImageFields, since the typed getter is private.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable media model that exposes only the high original image and its object type.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithImageHighModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithImageHighModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithImageHigh, Cloneable {
    /**
     * Delegates to the private Parcel constructor, so fields are read back in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel>() {
        @Override
        public final PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel(parcel);
        }

        @Override
        public final PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel[size];
        }
    };
    /**
     * Has no JsonProperty and is not written to the Parcel, so a parceled copy starts again at 0.
     */
    public int cachedHashCode;
    /**
     * Filled from the JSON key "__type__"; it is kept separate from the fixed type that
     * getGraphQLType reports.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    /**
     * May be null, and accept and getConvertibleImageFields both handle that case.
     */
    @Nullable
    @JsonProperty("image_high_orig")
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighOrig;

    /**
     * Always reports Media, whatever concrete type graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Media;
    }

    /**
     * The image child is visited only when visit returns true and the image is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.imageHighOrig != null) {
            this.imageHighOrig.accept(graphQLModelVisitor);
        }
    }

    // Package-level access to the private constructor.
    PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so both fields take that builder's defaults.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel$Builder());
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageHighOrig() {
        return this.imageHighOrig;
    }

    /**
     * Reads the type before the image, matching the write order in writeToParcel.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.imageHighOrig = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writing the image before the type, without changing the Parcel constructor too, would
        // make the reader decode the image bytes as a type. The flags are passed to both nested
        // writes.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.imageHighOrig, flags);
    }

    /**
     * The copy is shallow: the type and image model are shared with the original, and
     * cachedHashCode is copied as it is.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unwrapped, so a CloneNotSupportedException escapes
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder fields as they are; later changes to the builder do not reach this
     * instance.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel(PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.imageHighOrig = builder.imageHighOrig;
    }

    /**
     * Exposes the image through the convertible interface; the result is null when no image was
     * set.
     */
    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getConvertibleImageFields() {
        return getImageHighOrig();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the map held by the deserializer class, so it is not built per instance.
        return PhotosMetadataGraphQLModels_MediaMetadataWithImageHighModelDeserializer.fieldNameToJsonFieldMap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // method never returns normally; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
