package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel implements.
 */
public interface FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery extends Parcelable, GraphQLVisitableModel {

}
