/*
 * Holds the field values of a media metadata model so that one can be changed and a new model
 * built. from() loads all 26 fields from an existing model. Setters such as setText change one
 * field and return the builder for chaining, and build() passes the builder to the model's
 * constructor. The fields are public, so callers may also assign them directly between from() and
 * build().
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder {
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel album;
    /**
     * In a builder made with new rather than from(), the permission flags start as false,
     * createdTime as 0 and every object field as null.
     */
    public boolean canViewerAddTags;
    public boolean canViewerDelete;
    public boolean canViewerEdit;
    public boolean canViewerExport;
    public boolean canViewerMakeCoverPhoto;
    public boolean canViewerMakeProfilePicture;
    public boolean canViewerReport;
    public boolean canViewerUntag;
    public long createdTime;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel creationStory;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel explicitPlace;
    public PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel faceBoxes;
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHigh;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLow;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageMedium;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageTiny;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel inlineActivities;
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel owner;
    public PhotosMetadataGraphQLModels$TagInfoQueryModel tags;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel withTags;

    /** A builder holding every field of the given model. */
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder from(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel model) {
        // The new builder starts with Java defaults, and every one of them is overwritten below.
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder builder = new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder();
        // These are plain assignments, so object fields share their references with the model
        // rather than being copied. Reassigning a field on the builder afterwards leaves the
        // source model's field unchanged.
        builder.album = model.album;
        builder.canViewerAddTags = model.canViewerAddTags;
        builder.canViewerDelete = model.canViewerDelete;
        builder.canViewerEdit = model.canViewerEdit;
        builder.canViewerExport = model.canViewerExport;
        builder.canViewerMakeCoverPhoto = model.canViewerMakeCoverPhoto;
        builder.canViewerMakeProfilePicture = model.canViewerMakeProfilePicture;
        builder.canViewerReport = model.canViewerReport;
        builder.canViewerUntag = model.canViewerUntag;
        builder.createdTime = model.createdTime;
        builder.creationStory = model.creationStory;
        builder.explicitPlace = model.explicitPlace;
        builder.faceBoxes = model.faceBoxes;
        builder.focus = model.focus;
        builder.graphqlObjectType = model.graphqlObjectType;
        builder.id = model.id;
        builder.image = model.image;
        builder.imageHigh = model.imageHigh;
        builder.imageLow = model.imageLow;
        builder.imageMedium = model.imageMedium;
        builder.imageTiny = model.imageTiny;
        builder.inlineActivities = model.inlineActivities;
        builder.message = model.message;
        builder.owner = model.owner;
        builder.tags = model.tags;
        builder.withTags = model.withTags;
        // The builder now mirrors the model field for field, so build() with no changes in between
        // gives a model with the same values.
        return builder;
    }

    /** Sets the media's message text. */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder setText(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message) {
        // Only message changes. Every other field keeps what from() or a direct assignment put
        // there.
        this.message = message;
        // Returning this lets calls chain, as in from(model).setText(text).build().
        return this;
    }

    /**
     * Each call constructs a new model object from this builder. The builder can be changed and
     * built again for another model.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel(this);
    }
}
