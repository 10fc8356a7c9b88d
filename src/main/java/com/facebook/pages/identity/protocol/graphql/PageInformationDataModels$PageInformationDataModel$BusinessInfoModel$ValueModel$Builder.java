/*
 * Holds a text string and an immutable list of range models; both stay null until a caller assigns
 * them.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$Builder {
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel> ranges;
    public String text;
}
