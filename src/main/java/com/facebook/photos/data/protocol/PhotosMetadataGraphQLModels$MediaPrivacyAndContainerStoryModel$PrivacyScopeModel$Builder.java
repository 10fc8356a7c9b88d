/*
 * Collects whether the viewer can edit the privacy scope and its icon image for a new
 * MediaPrivacyAndContainerStoryModel PrivacyScopeModel; each setter returns this builder so calls
 * chain, and build gives the builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder {
    /**
     * False unless setCanViewerEdit(true) is called.
     */
    public boolean canViewerEdit;
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage;

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder setCanViewerEdit(boolean canViewerEdit) {
        this.canViewerEdit = canViewerEdit;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder setIconImage(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    /**
     * Any field not set reaches the constructor as false or null; the (byte) 0 only selects the
     * overload.
     */
    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel build() {
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(this, (byte) 0);
    }
}
