/*
 * Holds the nested photo value of a cover photo; it stays null until a caller assigns it.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$Builder {
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel photo;
}
