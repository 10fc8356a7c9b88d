/*
 * Declares the read-only view of a review's creator, with profile picture, friend and
 * mutual-friend groups, id, name and friendship status. Because it extends Parcelable and
 * GraphQLVisitableModel, any implementation can also be parcelled and visited.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewCreationFields$Creator extends Parcelable, GraphQLVisitableModel {
    /**
     * Returns the shared convertible image fragment type rather than an image type from this
     * package.
     */
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getProfilePicture();
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator$MutualFriends getMutualFriends();
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator$Friends getFriends();
    String getId();
    String getName();
    GraphQLFriendshipStatus getFriendshipStatus();
}
