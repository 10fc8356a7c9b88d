/*
 * Holds a field's info type, label, list of style enums and nested value model, all public and all
 * null by default.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLPageInfoFieldStyle;
import com.facebook.graphql.enums.GraphQLPageInfoFieldType;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$Builder {
    public GraphQLPageInfoFieldType infoType;
    public String label;
    /**
     * An ImmutableList, so a caller replaces the whole list instead of adding styles to it.
     */
    public ImmutableList<GraphQLPageInfoFieldStyle> styleList;
    public PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel value;
}
