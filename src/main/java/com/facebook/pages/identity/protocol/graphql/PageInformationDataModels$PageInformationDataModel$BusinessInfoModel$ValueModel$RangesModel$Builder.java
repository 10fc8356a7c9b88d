/*
 * Two int fields, offset and length, which are 0 when a caller leaves them unset.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel$Builder {
    public int length;
    public int offset;
}
