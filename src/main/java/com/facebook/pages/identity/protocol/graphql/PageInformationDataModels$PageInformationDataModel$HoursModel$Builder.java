/*
 * Holds start and end as long values; both are 0 if never assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$HoursModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$HoursModel$Builder {
    public long end;
    public long start;
}
