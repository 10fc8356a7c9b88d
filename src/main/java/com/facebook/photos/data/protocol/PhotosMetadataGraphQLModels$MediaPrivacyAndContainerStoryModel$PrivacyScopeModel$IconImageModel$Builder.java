/*
 * Holds the uri for a new MediaPrivacyAndContainerStoryModel PrivacyScopeModel IconImageModel;
 * setUri stores it and returns this builder, and build passes the builder to the model's
 * constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder {
    public String uri;

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * uri is null here unless setUri ran; the (byte) 0 only picks the overload.
     */
    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel build() {
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel(this, (byte) 0);
    }
}
