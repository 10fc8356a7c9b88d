package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel implements.
 */
public interface FetchPeopleYouMayKnowGraphQLInterfaces$PeopleYouMayKnowQuery$PeopleYouMayKnow extends Parcelable, GraphQLVisitableModel {

}
