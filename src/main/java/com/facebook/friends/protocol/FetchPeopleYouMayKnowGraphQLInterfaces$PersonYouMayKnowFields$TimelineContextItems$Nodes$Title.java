package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel implements.
 */
public interface FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$TimelineContextItems$Nodes$Title extends Parcelable, GraphQLVisitableModel {

}
