package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel implements.
 */
public interface FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery$AdsTargeting$Locations extends Parcelable, GraphQLVisitableModel {

}
