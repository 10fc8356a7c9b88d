/*
 * Reads a reaction profile: its type from __type__{name}, its id and name, a profile picture sized
 * by profile_pic_size, and the cover photo chain; each part can be parcelled and visited.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileFieldsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileFields extends Parcelable, GraphQLVisitableModel {
    GraphQLObjectType getGraphqlObjectType();
    String getId();
    String getName();
    FetchReactionGraphQLInterfaces$ReactionImageFields getProfilePicture();
    FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto getCoverPhoto();
}
