/*
 * Mutable holder; uri stays null until it is set.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel is made from.
 */
public class FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel$Builder {
    public String uri;
}
