package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel implements.
 */
public interface FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$MutualFriends extends Parcelable, GraphQLVisitableModel {

}
