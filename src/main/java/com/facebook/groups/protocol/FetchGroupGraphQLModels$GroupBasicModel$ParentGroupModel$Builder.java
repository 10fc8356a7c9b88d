/*
 * Mutable holder; id and name stay null until they are set.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel is made from.
 */
public class FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel$Builder {
    public String id;
    public String name;
}
