package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel implements.
 */
public interface FetchPeopleYouMayKnowGraphQLInterfaces$PeopleYouMayKnowQuery extends Parcelable, GraphQLVisitableModel {

}
