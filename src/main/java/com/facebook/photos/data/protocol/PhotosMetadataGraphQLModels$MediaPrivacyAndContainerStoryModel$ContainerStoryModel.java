/*
 * Holds the container story attached to a piece of media, keeping only three nullable identifier
 * strings and an optional privacy scope. As with the privacy scope model, an instance is built by
 * one of three routes: a builder, an Android Parcel, or Jackson through the annotated generated
 * classes. Conversion to and from GraphQLStory hands the nested scope to PrivacyScopeModel's own
 * conversion methods, so a story's privacy data is converted in one pass. The parcel constructor
 * and writeToParcel must agree on field order: id, cacheId, legacyApiStoryId, then the nested
 * scope. The id doubles as the primary key.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStory$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel implements PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory, Cloneable {
    /**
     * Must stay public, static and named CREATOR so that Android's Parcel machinery can rebuild
     * this class.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel[size];
        }
    };
    /**
     * Not part of the parcel, so a parceled copy starts at zero; clone copies the current value.
     */
    public int cachedHash;
    /**
     * Also returned by getPrimaryKey, so a model without an id has no primary key.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("cache_id")
    @Nullable
    final String cacheId;
    @JsonProperty("legacy_api_story_id")
    @Nullable
    final String legacyApiStoryId;
    /**
     * Nullable nested model. Conversion and visiting skip it when absent, and the parcel writes it
     * with writeParcelable, which accepts null.
     */
    @JsonProperty("privacy_scope")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel privacyScope;

    /**
     * Package-visible route to the private parcel constructor; the byte only selects this
     * overload.
     */
    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Creates an instance whose fields take whatever values a newly created builder holds.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel() {
        this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder());
    }

    @Override
    @Deprecated
    public final GraphQLStory toGraphQLStory() {
        GraphQLStory$Builder builder = new GraphQLStory$Builder();
        builder.setId(this.id);
        builder.setCacheId(this.cacheId);
        builder.setLegacyApiStoryId(this.legacyApiStoryId);
        if (this.privacyScope != null) {
            builder.setPrivacyScope(this.privacyScope.toGraphQLPrivacyScope());
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel fromGraphQLStory(@Nullable GraphQLStory graphQLStory) {
        // A null story gives null rather than a model with empty fields.
        if (graphQLStory == null) {
            return null;
        }
        // Reads each string from the story and converts the privacy scope with
        // fromGraphQLPrivacyScope. That method returns null for a story without a scope, so the
        // result then has a null privacyScope.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder().setId(graphQLStory.getId()).setCacheId(graphQLStory.getCacheId()).setLegacyApiStoryId(graphQLStory.getLegacyApiStoryId()).setPrivacyScope(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel.fromGraphQLPrivacyScope(graphQLStory.getPrivacyScope())).build();
    }

    @Nullable
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel getPrivacyScopeModel() {
        return this.privacyScope;
    }

    @Override
    public final PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope getPrivacyScope() {
        // Exposes the nested model through its interface type; the result may be null.
        return getPrivacyScopeModel();
    }

    /**
     * Field order must match writeToParcel exactly: id, cacheId, legacyApiStoryId, then the scope.
     * Reordering either side alone would shift every string into the wrong field.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(Parcel parcel) {
        this.id = parcel.readString();
        this.cacheId = parcel.readString();
        this.legacyApiStoryId = parcel.readString();
        // The scope's class loader is passed so that readParcelable can find the nested class's
        // CREATOR.
        this.privacyScope = (PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString handles null, so a missing id comes back as null rather than an empty
        // string.
        parcel.writeString(this.id);
        parcel.writeString(this.cacheId);
        parcel.writeString(this.legacyApiStoryId);
        parcel.writeParcelable(this.privacyScope, flags);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy; the clone shares the same PrivacyScopeModel instance. Any throwable is
            // thrown on unchanged by rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the builder's values with no checks.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder builder) {
        this.id = builder.id;
        this.cacheId = builder.cacheId;
        this.legacyApiStoryId = builder.legacyApiStoryId;
        this.privacyScope = builder.privacyScope;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // One static map from the deserializer, shared by every instance.
        return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the GraphQL type as Story.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor sees this model first. Only when visit returns true and a scope is present
        // does it descend, and the scope in turn may descend into its icon.
        if (graphQLModelVisitor.visit(this) && getPrivacyScopeModel() != null) {
            getPrivacyScopeModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
