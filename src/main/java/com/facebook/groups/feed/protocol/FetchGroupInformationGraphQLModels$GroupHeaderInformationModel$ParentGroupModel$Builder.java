/*
 * Just the parent group's id and name as strings, both null until they are set.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel$Builder {
    public String id;
    public String name;
}
