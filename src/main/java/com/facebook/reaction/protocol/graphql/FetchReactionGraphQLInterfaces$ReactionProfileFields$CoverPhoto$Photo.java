/*
 * The last link of the profile, cover photo, photo and image chain, matching
 * cover_photo{photo{image{uri}}} in the profile selection of the reaction queries.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo$Image getImage();
}
