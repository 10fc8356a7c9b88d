package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupPendingStories extends Parcelable, GraphQLVisitableModel {

}
