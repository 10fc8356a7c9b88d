/*
 * Holds the phone entries for a new phone numbers model; the list type is immutable, so entries
 * cannot be changed through it.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel$Builder {
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
}
