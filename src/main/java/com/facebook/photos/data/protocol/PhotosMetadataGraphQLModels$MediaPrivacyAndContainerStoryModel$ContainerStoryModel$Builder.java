/*
 * Gathers the cache id, id, legacy API story id and privacy scope for a new ContainerStoryModel;
 * each setter stores its argument and returns this builder so calls chain, and build passes the
 * builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder {
    /**
     * All four fields are null until set, and the setters store a null argument as is.
     */
    public String cacheId;
    public String id;
    public String legacyApiStoryId;
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel privacyScope;

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder setLegacyApiStoryId(String legacyApiStoryId) {
        this.legacyApiStoryId = legacyApiStoryId;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$Builder setPrivacyScope(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel privacyScope) {
        this.privacyScope = privacyScope;
        return this;
    }

    /**
     * Builds from whatever values are present at call time; the (byte) 0 only selects the builder
     * constructor overload.
     */
    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel build() {
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel(this, (byte) 0);
    }
}
