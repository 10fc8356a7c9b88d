/*
 * A mutable bag of a creator's fields. The friend and mutual-friend groups are nested models, and
 * it includes an object type that the Creator interface has no getter for.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$Builder {
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel friends;
    public GraphQLFriendshipStatus friendshipStatus;
    /**
     * This is the only field here with no matching Creator getter, so code typed to that interface
     * cannot read it.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel mutualFriends;
    public String name;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
}
