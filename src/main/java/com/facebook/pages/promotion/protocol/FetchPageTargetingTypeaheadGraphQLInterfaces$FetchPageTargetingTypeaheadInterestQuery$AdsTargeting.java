package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel implements.
 */
public interface FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadInterestQuery$AdsTargeting extends Parcelable, GraphQLVisitableModel {

}
