/*
 * Holds only a public actor field, null until assigned, for a
 * TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel$Builder {
    public FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel actor;
}
