/*
 * Same shape as the business info value builder: text plus an immutable list of ranges, but these
 * range models also carry an entity.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$Builder {
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel> ranges;
    public String text;
}
