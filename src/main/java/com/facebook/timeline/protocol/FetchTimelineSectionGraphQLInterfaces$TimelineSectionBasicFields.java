package com.facebook.timeline.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel and FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel and FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineSectionBasicFields extends Parcelable {

}
