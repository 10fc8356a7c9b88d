/*
 * Steps from a profile's cover photo to the photo itself, one level down the nested cover_photo
 * selection.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo getPhoto();
}
