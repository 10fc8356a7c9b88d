package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupPinnedPost$GroupPinnedStories$Nodes extends Parcelable, GraphQLVisitableModel {

}
