/*
 * Only public, mutable state: callers assign configs directly, and it stays null until they do.
 */
package com.facebook.maps.protocol;

/**
 * The field values that a new FetchMapsConfigGraphQLModels$ViewerMapConfigModel is made from.
 */
public class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$Builder {
    public FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel configs;
}
