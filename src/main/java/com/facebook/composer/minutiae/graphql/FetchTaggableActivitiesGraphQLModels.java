/*
 * Static lookups that return model Class objects. Each method gives back a class literal and
 * creates nothing.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * Names the result model class of each taggable activities query, so that its query string can
 * hand it to TypedGraphQlQueryString.
 */
public class FetchTaggableActivitiesGraphQLModels {

  /**
   * The returned Class can be passed as the result type when a typed query string is constructed.
   */
  public static Class<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel> fetchTaggableActivitiesQueryModel() {
    return FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel.class;
  }

  public static Class<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel> fetchTaggableActivitiesQueryForIconPickerModel() {
    return FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel.class;
  }

  /**
   * Returns a model class from MinutiaeDefaultsGraphQLModels rather than one of this file's own
   * query models.
   */
  public static Class<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel> fetchTaggableActivityForOldIconPickerModel() {
    return MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel.class;
  }
}
