/*
 * Mutable holder for every value of a MediaMetadataModel, with one public field per model field,
 * so callers can assign any field directly even where no setter exists. The usual flow is that
 * from(model) copies a model into a new builder, the caller changes some fields, and build() makes
 * a new model. The model's builder constructor then copies each field back one to one. Fields that
 * are never set keep Java defaults: null references, false flags and a createdTime of 0.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataModel$Builder {
    /**
     * Each field here has a same-named model field; a field added on one side needs a match on the
     * other, in from() and in the model's builder constructor.
     */
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel album;
    public boolean canViewerAddTags;
    public boolean canViewerDelete;
    public boolean canViewerEdit;
    public boolean canViewerExport;
    public boolean canViewerMakeCoverPhoto;
    public boolean canViewerMakeProfilePicture;
    public boolean canViewerReport;
    public boolean canViewerUntag;
    /**
     * The creation time is a plain long and is 0 when never assigned.
     */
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
    /**
     * Stays null unless it is assigned directly, through setFeedback, or copied by from().
     */
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel feedback;

    /** A builder holding every field of the given model. */
    public static PhotosMetadataGraphQLModels$MediaMetadataModel$Builder from(PhotosMetadataGraphQLModels$MediaMetadataModel model) {
        // Copies references, not nested objects, so the new builder and the source model share
        // every nested model and string. Because the model's fields are final, reassigning a
        // builder field later leaves the source model untouched.
        PhotosMetadataGraphQLModels$MediaMetadataModel$Builder builder = new PhotosMetadataGraphQLModels$MediaMetadataModel$Builder();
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
        builder.feedback = model.feedback;
        return builder;
    }

    /**
     * Together with from(), this lets a caller replace only the tags: from(m).setTags(t).build()
     * gives a model like m but with tags t, with every other field shared with m.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataModel$Builder setTags(PhotosMetadataGraphQLModels$TagInfoQueryModel tags) {
        this.tags = tags;
        return this;
    }

    /** Sets the media's message text. */
    public final PhotosMetadataGraphQLModels$MediaMetadataModel$Builder setText(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message) {
        // The setter is named setText but fills the message field, and it takes a whole
        // text-with-entities model, not a plain string.
        this.message = message;
        return this;
    }

    /**
     * Passing null clears the feedback, so the built model has none.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataModel$Builder setFeedback(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel feedback) {
        this.feedback = feedback;
        return this;
    }

    /**
     * Each call makes a new model from the builder's current values, so one builder can yield
     * several models.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataModel(this);
    }
}
