package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$FetchGroupInformationModel and FetchGroupInformationGraphQLModels$GroupPurposesInformationModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation extends Parcelable, GraphQLVisitableModel {

}
