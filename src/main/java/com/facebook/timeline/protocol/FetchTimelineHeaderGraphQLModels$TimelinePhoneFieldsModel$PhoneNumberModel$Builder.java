/*
 * Holds a phone number's display and universal forms as public strings, both null until set.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel$Builder {
    public String displayNumber;
    public String universalNumber;
}
