package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupMembers$Nodes extends Parcelable, GraphQLVisitableModel {

}
