/*
 * Holds the image inside a cover photo's photo; it is null until a caller sets it.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$Builder {
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel image;
}
