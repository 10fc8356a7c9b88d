/*
 * Plain field holder for a label, a GraphQLBusinessInfoType and a nested value model; nothing is
 * checked, and unset fields stay null.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLBusinessInfoType;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$Builder {
    public String label;
    public GraphQLBusinessInfoType type;
    public PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel value;
}
