package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupPinnedPost$GroupPinnedStories extends Parcelable, GraphQLVisitableModel {

}
