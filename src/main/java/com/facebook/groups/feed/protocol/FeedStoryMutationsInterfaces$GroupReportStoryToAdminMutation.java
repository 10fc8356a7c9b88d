package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel implements.
 */
public interface FeedStoryMutationsInterfaces$GroupReportStoryToAdminMutation extends Parcelable, GraphQLVisitableModel {

}
