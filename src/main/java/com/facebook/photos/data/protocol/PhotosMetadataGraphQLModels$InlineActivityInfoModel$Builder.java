/*
 * Mutable holder for one inline activity: its id, the object the activity is about, the taggable
 * activity template and the activity's icon. The fields are public, and each setter just assigns
 * and returns this builder, so calls chain in any order and a later call replaces an earlier
 * value. build() passes the builder to the InlineActivityInfoModel constructor, and any field left
 * unset reaches it as null.
 */
package com.facebook.photos.data.protocol;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder {
    public String id;
    public PhotosMetadataGraphQLModels$InlineActivityObjectModel object;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel taggableActivity;
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel taggableActivityIcon;

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder setObject(PhotosMetadataGraphQLModels$InlineActivityObjectModel object) {
        this.object = object;
        return this;
    }

    /**
     * The template type comes from the minutiae default models, not from this package's own
     * models.
     */
    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder setTaggableActivity(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel taggableActivity) {
        this.taggableActivity = taggableActivity;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder setTaggableActivityIcon(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel taggableActivityIcon) {
        this.taggableActivityIcon = taggableActivityIcon;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityInfoModel build() {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel(this, (byte) 0);
    }
}
