/*
 * Gathers in public mutable fields every value a MediaMetadataWithoutFeedbackModel is made from:
 * an album, viewer permission flags, a creation time, nested story, place, owner and tag models,
 * several image sizes, a focus point and a message. Callers fill the fields directly, and nothing
 * here checks a value or ties one field to another.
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
     * Each canViewer flag starts false, as Java defaults booleans, so any permission left
     * unassigned reads as false.
     */
    public boolean canViewerAddTags;
    public boolean canViewerDelete;
    public boolean canViewerEdit;
    public boolean canViewerExport;
    public boolean canViewerMakeCoverPhoto;
    public boolean canViewerMakeProfilePicture;
    public boolean canViewerReport;
    public boolean canViewerUntag;
    /**
     * Starts at 0 when not assigned, and no unit is fixed by this class.
     */
    public long createdTime;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel creationStory;
    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel explicitPlace;
    public PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel faceBoxes;
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    /**
     * Object fields such as this one default to null and stay null until assigned.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    /**
     * Five image fields of different sizes share one model type, and each is set on its own, with
     * none derived from another.
     */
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
}
