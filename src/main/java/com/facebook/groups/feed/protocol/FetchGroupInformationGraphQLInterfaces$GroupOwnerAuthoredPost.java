package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$FetchGroupInformationModel and FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupOwnerAuthoredPost extends Parcelable, GraphQLVisitableModel {

}
