package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel and
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel and
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel and
 * FetchTimelineSectionListGraphQLModels$TimelineSectionListModel implements.
 */
public interface FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList extends Parcelable {

}
