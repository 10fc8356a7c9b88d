/*
 * Holds only the section's list of field models; the field is null until set, which is not the
 * same as an empty list.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$Builder {
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel> fields;
}
