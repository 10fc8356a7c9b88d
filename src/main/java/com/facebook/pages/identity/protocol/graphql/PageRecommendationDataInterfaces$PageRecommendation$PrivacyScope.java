package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel implements.
 */
public interface PageRecommendationDataInterfaces$PageRecommendation$PrivacyScope extends Parcelable, GraphQLVisitableModel {

}
