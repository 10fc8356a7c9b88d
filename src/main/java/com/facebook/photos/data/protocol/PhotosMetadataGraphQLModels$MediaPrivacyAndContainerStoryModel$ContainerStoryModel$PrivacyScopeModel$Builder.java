/*
 * Collects whether the viewer can edit the privacy scope and its icon image for a new
 * ContainerStoryModel PrivacyScopeModel; setters chain by returning this builder, and build hands
 * the builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder {
    /**
     * False unless setCanViewerEdit(true) is called, as the default of a Java boolean field.
     */
    public boolean canViewerEdit;
    /**
     * Null unless setIconImage is called.
     */
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage;

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder setCanViewerEdit(boolean canViewerEdit) {
        this.canViewerEdit = canViewerEdit;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$Builder setIconImage(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    /**
     * The (byte) 0 only selects the constructor that takes a builder.
     */
    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel build() {
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel(this, (byte) 0);
    }
}
