package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupOwnerAuthoredPost$GroupOwnerAuthoredStories extends Parcelable, GraphQLVisitableModel {

}
