/*
 * Mutable holder whose one public field stays null until it is set.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel is made from.
 */
public class FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$Builder {
    public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel darkIcon;
}
