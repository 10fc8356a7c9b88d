/*
 * Mutable set of public fields with no methods and no checks; any field a caller leaves unset
 * keeps its Java default of null or false.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$Builder {
    /**
     * The lists are ImmutableList, so their contents can't change once assigned; only the
     * reference can be replaced.
     */
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel> businessInfo;
    public ImmutableList<String> emailAddresses;
    public boolean expressedAsPlace;
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$HoursModel> hours;
    /**
     * A plain boolean can't mark a value as absent, so an unset flag reads as false.
     */
    public boolean isAlwaysOpen;
    public boolean isPermanentlyClosed;
    public PageInformationDataModels$PageInformationDataModel$LocationModel location;
    public String name;
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel> pageInfoSections;
    public ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
    public GraphQLPermanentlyClosedStatus permanentlyClosedStatus;
    public GraphQLPlaceType placeType;
    public ImmutableList<String> websites;
}
