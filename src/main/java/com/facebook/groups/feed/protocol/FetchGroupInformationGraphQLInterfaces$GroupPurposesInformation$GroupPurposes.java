package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation$GroupPurposes extends Parcelable, GraphQLVisitableModel {

}
