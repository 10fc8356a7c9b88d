/*
 * Latitude and longitude are doubles that default to 0.0, and the timezone string defaults to
 * null.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$LocationModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$LocationModel$Builder {
    public double latitude;
    public double longitude;
    public String timezone;
}
