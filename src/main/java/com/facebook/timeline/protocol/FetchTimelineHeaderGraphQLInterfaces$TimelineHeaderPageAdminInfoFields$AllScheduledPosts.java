package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageAdminInfoFields$AllScheduledPosts extends Parcelable {
}
