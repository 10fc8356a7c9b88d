/*
 * Mutable holder for the admin-info model's three fields, which start as false, null and false;
 * the model's private constructor copies them.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$Builder {
    public boolean canAnyonePost = false;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel allScheduledPosts = null;
    public boolean mobilePushNotificationsEnabled = false;
}
