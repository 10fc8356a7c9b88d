package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel and FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel and FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstSection extends Parcelable {

}
