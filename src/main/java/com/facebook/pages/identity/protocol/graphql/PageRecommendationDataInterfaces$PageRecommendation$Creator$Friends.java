package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendation$Creator$Friends extends Parcelable, GraphQLVisitableModel {

}
