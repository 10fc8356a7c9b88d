package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder {

}
