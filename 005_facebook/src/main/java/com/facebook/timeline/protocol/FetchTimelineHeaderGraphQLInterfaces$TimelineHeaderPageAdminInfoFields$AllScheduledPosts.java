package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageAdminInfoFields$AllScheduledPosts extends Parcelable {
    void a(GraphQLModelVisitor visitor);
}
