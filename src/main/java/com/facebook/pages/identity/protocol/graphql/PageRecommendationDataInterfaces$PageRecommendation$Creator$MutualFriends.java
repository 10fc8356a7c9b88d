package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendation$Creator$MutualFriends extends Parcelable, GraphQLVisitableModel {

}
