package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$ParentGroup extends Parcelable, GraphQLVisitableModel {

}
