package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupMembers extends Parcelable, GraphQLVisitableModel {

}
