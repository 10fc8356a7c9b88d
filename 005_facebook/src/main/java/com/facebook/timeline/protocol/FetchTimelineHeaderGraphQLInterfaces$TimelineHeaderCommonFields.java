package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel and
 * FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel and
 * FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel and
 * FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel and
 * FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields extends Parcelable {

}
