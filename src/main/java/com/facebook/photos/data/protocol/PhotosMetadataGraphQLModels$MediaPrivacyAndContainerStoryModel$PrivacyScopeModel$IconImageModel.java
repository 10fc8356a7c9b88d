/*
 * Holds a privacy scope's icon image as a single nullable URI string, built by one of three
 * routes: a builder, an Android Parcel, or Jackson through the annotated generated classes.
 * toGraphQLImage and fromGraphQLImage convert it to and from the general GraphQLImage model,
 * carrying only the URI across. It is a leaf of the visitor walk: accept visits this model and has
 * nothing beneath it to descend into.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel implements PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope$IconImage, Cloneable {
    /**
     * Must stay public, static and named CREATOR so that Android's Parcel machinery can rebuild
     * this class when a parent reads it.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel[size];
        }
    };
    /**
     * Not parceled, so it starts at zero after unparceling; clone copies the current value.
     */
    public int cachedHash;
    /**
     * The only data field, and it may be null. The parcel, the builder and the conversions all
     * pass null through unchanged.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Package-visible route to the private parcel constructor; the byte is ignored and only
     * selects this overload.
     */
    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Creates an instance whose URI is whatever a newly created builder holds.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel() {
        this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder());
    }

    @Deprecated
    public final GraphQLImage toGraphQLImage() {
        GraphQLImage$Builder builder = new GraphQLImage$Builder();
        builder.setUri(this.uri);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel fromGraphQLImage(@Nullable GraphQLImage graphQLImage) {
        // A null image gives null, so a parent built from a scope with no icon holds null.
        if (graphQLImage == null) {
            return null;
        }
        // Takes the URI through getUriString and builds a new model around it.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder().setUri(graphQLImage.getUriString()).build();
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Reads the single string written by writeToParcel; a null written there reads back as null.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy. The only data field is an immutable String, so the clone shares
            // nothing that can change except cachedHash.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the builder's URI with no checks.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance.
        return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModel_IconImageModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the GraphQL type as Image.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value is ignored because there is no child model to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
