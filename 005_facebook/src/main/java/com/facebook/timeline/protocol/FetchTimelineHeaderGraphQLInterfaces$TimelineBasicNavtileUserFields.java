package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel
 * and FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel and
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel and
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel
 * implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields extends Parcelable {

}
