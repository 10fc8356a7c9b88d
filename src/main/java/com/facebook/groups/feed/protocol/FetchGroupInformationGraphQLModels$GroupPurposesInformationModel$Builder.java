/*
 * A single public mutable field and no methods; groupPurposes stays null until a caller assigns
 * it.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel groupPurposes;
}
