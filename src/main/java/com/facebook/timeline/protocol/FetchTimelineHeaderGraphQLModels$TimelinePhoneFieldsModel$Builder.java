/*
 * Carries a phone entry's number model and phone type as public fields; both start null, and
 * nothing here checks them.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLPhoneType;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel phoneNumber;
    public GraphQLPhoneType phoneType;
}
