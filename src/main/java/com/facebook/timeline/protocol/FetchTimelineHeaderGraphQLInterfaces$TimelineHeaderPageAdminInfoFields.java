package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageAdminInfoFields extends Parcelable {
}
