/*
 * Holds the container story attached to a piece of media, keeping only three nullable identifier
 * strings and an optional privacy scope. An instance is built by one of three routes: a builder,
 * an Android Parcel, or Jackson through the generated serializer and deserializer named in the
 * annotations. It can also be converted to and from the general GraphQLPrivacyScope model. The
 * parcel constructor must read the same fields in the same order that writeToParcel writes them: a
 * flag byte, then the nested icon. accept passes a GraphQLModelVisitor down into the icon image
 * when the visitor asks it to.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPrivacyScope$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel implements PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope, Cloneable {
    /**
     * Android requires this field to be public, static and named CREATOR. Parcel.readParcelable
     * looks it up by that name, for example when a parent model reads its privacy scope.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel[size];
        }
    };
    /**
     * Never written to or read from the parcel, so a parceled copy starts at zero. clone copies
     * whatever value is current.
     */
    public int cachedHash;
    /**
     * Set once in a constructor. A parceled copy reads true only when the stored byte is exactly
     * 1.
     */
    @JsonProperty("can_viewer_edit")
    final boolean canViewerEdit;
    /**
     * May be null, and every reader here checks for that. When it is null, writeParcelable stores
     * a null that readParcelable gives back as null.
     */
    @JsonProperty("icon_image")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage;

    /**
     * Package-visible route to the private parcel constructor; the byte argument is ignored and
     * only tells the overloads apart.
     */
    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Creates an instance whose fields take whatever values a newly created builder holds.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel() {
        this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder());
    }

    /**
     * Builds the general model by copying the edit flag. The icon is set only when present, so a
     * missing icon leaves the builder's own value in place rather than passing null.
     */
    @Deprecated
    public final GraphQLPrivacyScope toGraphQLPrivacyScope() {
        GraphQLPrivacyScope$Builder builder = new GraphQLPrivacyScope$Builder();
        builder.setCanViewerEdit(this.canViewerEdit);
        if (this.iconImage != null) {
            builder.setIconImage(this.iconImage.toGraphQLImage());
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel fromGraphQLPrivacyScope(@Nullable GraphQLPrivacyScope graphQLPrivacyScope) {
        // A null input gives a null model, so callers converting a story without a privacy scope
        // get null, not an empty scope.
        if (graphQLPrivacyScope == null) {
            return null;
        }
        // Copies both fields through the builder; the icon goes through its own fromGraphQLImage
        // conversion.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder().setCanViewerEdit(graphQLPrivacyScope.getCanViewerEdit()).setIconImage(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel.fromGraphQLImage(graphQLPrivacyScope.getIconImage())).build();
    }

    @Override
    public final boolean getCanViewerEdit() {
        return this.canViewerEdit;
    }

    @Nullable
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel getIconImageModel() {
        return this.iconImage;
    }

    /**
     * Exposes the nested model through its interface type, so callers must handle null.
     */
    @Override
    public final PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope$IconImage getIconImage() {
        return getIconImageModel();
    }

    /**
     * Reads the fields in the order writeToParcel writes them, first the flag byte and then the
     * icon. Changing either method alone would misread every later field.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(Parcel parcel) {
        this.canViewerEdit = parcel.readByte() == 1;
        this.iconImage = (PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Encodes the boolean as one byte, 1 for true and 0 for false, matching the == 1 check on
        // read.
        parcel.writeByte(this.canViewerEdit ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.iconImage, flags);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same icon image model.
            // The class implements Cloneable, so the catch is only reached by unexpected
            // throwables, which are thrown on unchanged.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the builder's values directly with no checks, so a null icon stays null.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder builder) {
        this.canViewerEdit = builder.canViewerEdit;
        this.iconImage = builder.iconImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns one static map shared by every instance; callers must not change it.
        return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor sees this model first, and its return value decides whether to descend. When
        // visit returns false or there is no icon, the walk stops here.
        if (graphQLModelVisitor.visit(this) && getIconImageModel() != null) {
            getIconImageModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
