/*
 * Offset and length are ints that default to 0, and entity is a nested model that stays null
 * unless set; nothing ties the three together.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$Builder {
    public PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel entity;
    public int length;
    public int offset;
}
