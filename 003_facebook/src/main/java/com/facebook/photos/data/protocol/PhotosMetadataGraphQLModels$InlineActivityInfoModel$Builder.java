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
}
